// Part of a small replacement for the Orma runtime (not served by the registry): UPDATE of the
// columns put in contents, on the rows that the conditions match.
package com.github.gfx.android.orma.rx;

import android.content.ContentValues;

import com.github.gfx.android.orma.Condition;
import com.github.gfx.android.orma.OrmaConnection;

public abstract class RxUpdater<Model, U extends RxUpdater<Model, U>> extends Condition<Model, U> {

    protected final ContentValues contents = new ContentValues();

    public RxUpdater(OrmaConnection conn) {
        super(conn);
    }

    public RxUpdater(Condition<Model, ?> other) {
        super(other);
    }

    @SuppressWarnings("unchecked")
    public U putAll(ContentValues values) {
        contents.putAll(values);
        return (U) this;
    }

    /**
     * The number of rows changed.
     */
    public int execute() {
        return conn.update(getSchema(), contents, getWhereClause(), getBindArgs());
    }
}
