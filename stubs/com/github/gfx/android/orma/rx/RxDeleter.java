// Part of a small replacement for the Orma runtime (not served by the registry): DELETE of the rows
// that the conditions match.
package com.github.gfx.android.orma.rx;

import com.github.gfx.android.orma.Condition;
import com.github.gfx.android.orma.OrmaConnection;

public abstract class RxDeleter<Model, D extends RxDeleter<Model, D>> extends Condition<Model, D> {

    public RxDeleter(OrmaConnection conn) {
        super(conn);
    }

    public RxDeleter(Condition<Model, ?> other) {
        super(other);
    }

    /**
     * The number of rows removed.
     */
    public int execute() {
        return conn.delete(getSchema(), getWhereClause(), getBindArgs());
    }
}
