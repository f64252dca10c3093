// Stand-in for Orma's @Column annotation (Orma is not served by the registry); marks a model for the generated schema classes.
package com.github.gfx.android.orma.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface Column {
    boolean indexed() default false;
}
