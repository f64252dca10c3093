// Stand-in for Orma's @OnConflict annotation (Orma is not served by the registry): an int that is
// one of SQLiteDatabase's CONFLICT_* values.
package com.github.gfx.android.orma.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
public @interface OnConflict {
    int NONE = 0;
    int ROLLBACK = 1;
    int ABORT = 2;
    int FAIL = 3;
    int IGNORE = 4;
    int REPLACE = 5;
}
