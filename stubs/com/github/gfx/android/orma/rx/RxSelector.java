// Part of a small replacement for the Orma runtime (not served by the registry): SELECT over the
// rows that the conditions match, in the order given.
package com.github.gfx.android.orma.rx;

import android.database.Cursor;

import com.github.gfx.android.orma.Condition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

public abstract class RxSelector<Model, S extends RxSelector<Model, S>> extends Condition<Model, S> {

    public RxSelector(OrmaConnection conn) {
        super(conn);
    }

    public RxSelector(Condition<Model, ?> other) {
        super(other);
    }

    public Cursor executeWithColumns(String... columns) {
        String where = getWhereClause();
        // Builds no GROUP BY, HAVING, LIMIT or OFFSET, unlike the library's selector query.
        return conn.rawQuery("SELECT " + String.join(", ", columns) + " FROM " + getSchema().getSelectFromTableClause()
                + (where != null ? " WHERE " + where : "") + getOrderByClause(), getBindArgs());
    }

    public List<Model> toList() {
        List<Model> list = new ArrayList<>();
        Cursor cursor = executeWithColumns(getSchema().getDefaultResultColumns());
        try {
            while (cursor.moveToNext()) {
                list.add(getSchema().newModelFromCursor(conn, cursor, 0));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * The first row; NoSuchElementException when no row matches.
     */
    public Model value() {
        // Reads every matching row, where the library fetches only the first.
        List<Model> list = toList();
        if (list.isEmpty()) {
            throw new NoSuchElementException("no " + getSchema().getTableName() + " matches");
        }
        return list.get(0);
    }
}
