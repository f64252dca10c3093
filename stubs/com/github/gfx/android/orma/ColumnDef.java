// Part of a small replacement for the Orma runtime (not served by the registry): one column of a
// table, as the generated schemas declare it, and the SQL names and expressions built from it.
package com.github.gfx.android.orma;

import android.database.Cursor;

public abstract class ColumnDef<Model, Type> {

    public static final int PRIMARY_KEY = 1;
    public static final int NULLABLE = 1 << 1;
    public static final int AUTO_VALUE = 1 << 2;
    public static final int AUTOINCREMENT = 1 << 3;
    public static final int INDEXED = 1 << 4;

    public final Schema<Model> schema;
    public final String name;
    public final Class<?> type;
    public final String storageType;
    public final int flags;

    public ColumnDef(Schema<Model> schema, String name, Class<?> type, String storageType, int flags) {
        this.schema = schema;
        this.name = name;
        this.type = type;
        this.storageType = storageType;
        this.flags = flags;
    }

    /**
     * `table`.`column`, or `alias`.`column` when the schema has an alias.
     */
    public String getQualifiedName() {
        String table = schema.getEscapedTableAlias();
        return (table != null ? table : schema.getEscapedTableName()) + ".`" + name + "`";
    }

    public String buildCallExpr(String function) {
        return function + "(" + getQualifiedName() + ")";
    }

    public String orderInAscending() {
        return getQualifiedName() + " ASC";
    }

    public String orderInDescending() {
        return getQualifiedName() + " DESC";
    }

    public abstract Type get(Model model);

    public abstract Object getSerialized(Model model);

    public abstract Type getFromCursor(OrmaConnection conn, Cursor cursor, int index);
}
