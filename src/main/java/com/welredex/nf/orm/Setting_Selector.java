package com.welredex.nf.orm;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
 * Represents a SELECT statement for {@code Setting} table.
 */
public class Setting_Selector extends RxSelector<Setting, Setting_Selector> {

    /**
     * The aggregate methods read their column definitions from this schema.
     */
    final Setting_Schema schema;

    /**
     * The schema must be the Setting schema, since every column lookup goes through it.
     */
    public Setting_Selector(RxOrmaConnection conn, Setting_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public Setting_Selector(Setting_Selector selector) {
        super(selector);
        this.schema = selector.getSchema();
    }

    /**
     * Setting_Relation.selector() builds through this constructor and carries over the relation's
     * schema.
     */
    public Setting_Selector(Setting_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public Setting_Selector clone() {
        return new Setting_Selector(this);
    }

    @NonNull
    @Override
    public Setting_Schema getSchema() {
        return schema;
    }

    // for `id`
    public Setting_Selector idEq(long id) {
        return where(schema.id, "=", id);
    }

    public Setting_Selector idNotEq(long id) {
        return where(schema.id, "<>", id);
    }

    public Setting_Selector idIn(@NonNull Collection<Long> idList) {
        return in(false, schema.id, idList);
    }

    public Setting_Selector idNotIn(@NonNull Collection<Long> idList) {
        return in(true, schema.id, idList);
    }

    public final Setting_Selector idIn(@NonNull Long... id) {
        return idIn(Arrays.asList(id));
    }

    public final Setting_Selector idNotIn(@NonNull Long... id) {
        return idNotIn(Arrays.asList(id));
    }

    public Setting_Selector idLt(long id) {
        return where(schema.id, "<", id);
    }

    public Setting_Selector idLe(long id) {
        return where(schema.id, "<=", id);
    }

    public Setting_Selector idGt(long id) {
        return where(schema.id, ">", id);
    }

    public Setting_Selector idGe(long id) {
        return where(schema.id, ">=", id);
    }

    public Setting_Selector idBetween(long min, long max) {
        return whereBetween(schema.id, min, max);
    }

    public Setting_Selector orderByIdAsc() {
        return orderBy(schema.id.orderInAscending());
    }

    public Setting_Selector orderByIdDesc() {
        return orderBy(schema.id.orderInDescending());
    }

    // aggregate methods

    /**
     * Search for the minimum value of {@code i1} column
     *
     * @return minimum value of selected rows
     */
    @Nullable
    public java.lang.Integer minByI1() {
        // In SQLite an aggregate with no GROUP BY returns exactly one row, even when no rows
        // match, so moveToFirst always lands on a row here. MIN is NULL when no selected row has a
        // non-NULL i1, and that becomes a null return.
        Cursor cursor = executeWithColumns(schema.i1.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            // getFromCursor reads through the column definition, so the result keeps the column's
            // Integer type.
            return cursor.isNull(0)
                    ? null
                    : schema.i1.getFromCursor(conn, cursor, 0);
        } finally {
            // The cursor is closed in finally so it is released even if reading throws.
            cursor.close();
        }
    }

    /**
     * Search for the maximum value of {@code i1} column
     *
     * @return maximum value of selected rows
     */
    @Nullable
    public java.lang.Integer maxByI1() {
        Cursor cursor = executeWithColumns(schema.i1.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                    ? null
                    : schema.i1.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Compute sum of {@code i1} column
     *
     * @return the sum of selected rows
     */
    @Nullable
    public java.lang.Long sumByI1() {
        // SUM of an int column is read as long because it can pass the int range. Two rows of
        // 2,000,000,000 sum to 4,000,000,000, which is above Integer.MAX_VALUE (2,147,483,647).
        Cursor cursor = executeWithColumns(schema.i1.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // SUM is NULL when no selected row has a non-NULL i1, so an empty selection returns
            // null rather than 0.
            if (cursor.isNull(0)) {
                return null;
            } else {
                return cursor.getLong(0);
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Compute average of {@code i1} column
     *
     * @return the average value of selected rows
     */
    @Nullable
    public java.lang.Double avgByI1() {
        // AVG gives a floating-point result even for integer columns. Rows of 1 and 2 average to
        // 1.5, so the value is read with getDouble.
        Cursor cursor = executeWithColumns(schema.i1.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // Null here means no non-NULL i1 values were selected. It is not a zero average.
            if (cursor.isNull(0)) {
                return null;
            } else {
                return cursor.getDouble(0);
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Search for the minimum value of {@code i2} column
     *
     * @return minimum value of selected rows
     */
    @Nullable
    public java.lang.Integer minByI2() {
        // i2 to i5 repeat the i1 pattern. MIN and MAX read through the column, SUM is read as long
        // and AVG as double, and each maps a NULL aggregate to null.
        Cursor cursor = executeWithColumns(schema.i2.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                    ? null
                    : schema.i2.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Search for the maximum value of {@code i2} column
     *
     * @return maximum value of selected rows
     */
    @Nullable
    public java.lang.Integer maxByI2() {
        Cursor cursor = executeWithColumns(schema.i2.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                    ? null
                    : schema.i2.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Compute sum of {@code i2} column
     *
     * @return the sum of selected rows
     */
    @Nullable
    public java.lang.Long sumByI2() {
        Cursor cursor = executeWithColumns(schema.i2.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            } else {
                return cursor.getLong(0);
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Compute average of {@code i2} column
     *
     * @return the average value of selected rows
     */
    @Nullable
    public java.lang.Double avgByI2() {
        Cursor cursor = executeWithColumns(schema.i2.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            } else {
                return cursor.getDouble(0);
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Search for the minimum value of {@code i3} column
     *
     * @return minimum value of selected rows
     */
    @Nullable
    public java.lang.Integer minByI3() {
        Cursor cursor = executeWithColumns(schema.i3.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                    ? null
                    : schema.i3.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Search for the maximum value of {@code i3} column
     *
     * @return maximum value of selected rows
     */
    @Nullable
    public java.lang.Integer maxByI3() {
        Cursor cursor = executeWithColumns(schema.i3.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                    ? null
                    : schema.i3.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Compute sum of {@code i3} column
     *
     * @return the sum of selected rows
     */
    @Nullable
    public java.lang.Long sumByI3() {
        Cursor cursor = executeWithColumns(schema.i3.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            } else {
                return cursor.getLong(0);
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Compute average of {@code i3} column
     *
     * @return the average value of selected rows
     */
    @Nullable
    public java.lang.Double avgByI3() {
        Cursor cursor = executeWithColumns(schema.i3.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            } else {
                return cursor.getDouble(0);
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Search for the minimum value of {@code i4} column
     *
     * @return minimum value of selected rows
     */
    @Nullable
    public java.lang.Integer minByI4() {
        Cursor cursor = executeWithColumns(schema.i4.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                    ? null
                    : schema.i4.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Search for the maximum value of {@code i4} column
     *
     * @return maximum value of selected rows
     */
    @Nullable
    public java.lang.Integer maxByI4() {
        Cursor cursor = executeWithColumns(schema.i4.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                    ? null
                    : schema.i4.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Compute sum of {@code i4} column
     *
     * @return the sum of selected rows
     */
    @Nullable
    public java.lang.Long sumByI4() {
        Cursor cursor = executeWithColumns(schema.i4.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            } else {
                return cursor.getLong(0);
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Compute average of {@code i4} column
     *
     * @return the average value of selected rows
     */
    @Nullable
    public java.lang.Double avgByI4() {
        Cursor cursor = executeWithColumns(schema.i4.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            } else {
                return cursor.getDouble(0);
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Search for the minimum value of {@code i5} column
     *
     * @return minimum value of selected rows
     */
    @Nullable
    public java.lang.Integer minByI5() {
        Cursor cursor = executeWithColumns(schema.i5.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                    ? null
                    : schema.i5.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Search for the maximum value of {@code i5} column
     *
     * @return maximum value of selected rows
     */
    @Nullable
    public java.lang.Integer maxByI5() {
        Cursor cursor = executeWithColumns(schema.i5.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                    ? null
                    : schema.i5.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Compute sum of {@code i5} column
     *
     * @return the sum of selected rows
     */
    @Nullable
    public java.lang.Long sumByI5() {
        Cursor cursor = executeWithColumns(schema.i5.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            } else {
                return cursor.getLong(0);
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Compute average of {@code i5} column
     *
     * @return the average value of selected rows
     */
    @Nullable
    public java.lang.Double avgByI5() {
        Cursor cursor = executeWithColumns(schema.i5.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            } else {
                return cursor.getDouble(0);
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Search for the minimum value of {@code created_at} column
     *
     * @return minimum value of selected rows
     */
    @Nullable
    public java.lang.Long minByCreated_at() {
        // created_at is a long column, so MIN and MAX return Long directly from the column
        // definition.
        Cursor cursor = executeWithColumns(schema.created_at.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                    ? null
                    : schema.created_at.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Search for the maximum value of {@code created_at} column
     *
     * @return maximum value of selected rows
     */
    @Nullable
    public java.lang.Long maxByCreated_at() {
        Cursor cursor = executeWithColumns(schema.created_at.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                    ? null
                    : schema.created_at.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Compute sum of {@code created_at} column
     *
     * @return the sum of selected rows
     */
    @Nullable
    public java.lang.Long sumByCreated_at() {
        // SUM over long values has no wider type to fall back on. If the total passes the 64-bit
        // range, SQLite raises an integer overflow error instead of wrapping.
        Cursor cursor = executeWithColumns(schema.created_at.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            } else {
                return cursor.getLong(0);
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Compute average of {@code created_at} column
     *
     * @return the average value of selected rows
     */
    @Nullable
    public java.lang.Double avgByCreated_at() {
        // The average of long values is returned as a double. A double holds integers exactly only
        // up to 2^53 (9,007,199,254,740,992).
        Cursor cursor = executeWithColumns(schema.created_at.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            } else {
                return cursor.getDouble(0);
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Search for the minimum value of {@code updated_at} column
     *
     * @return minimum value of selected rows
     */
    @Nullable
    public java.lang.Long minByUpdated_at() {
        // updated_at follows the same rules as created_at, including the overflow limit on SUM.
        Cursor cursor = executeWithColumns(schema.updated_at.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                    ? null
                    : schema.updated_at.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Search for the maximum value of {@code updated_at} column
     *
     * @return maximum value of selected rows
     */
    @Nullable
    public java.lang.Long maxByUpdated_at() {
        Cursor cursor = executeWithColumns(schema.updated_at.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                    ? null
                    : schema.updated_at.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Compute sum of {@code updated_at} column
     *
     * @return the sum of selected rows
     */
    @Nullable
    public java.lang.Long sumByUpdated_at() {
        Cursor cursor = executeWithColumns(schema.updated_at.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            } else {
                return cursor.getLong(0);
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Compute average of {@code updated_at} column
     *
     * @return the average value of selected rows
     */
    @Nullable
    public java.lang.Double avgByUpdated_at() {
        Cursor cursor = executeWithColumns(schema.updated_at.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            } else {
                return cursor.getDouble(0);
            }
        } finally {
            cursor.close();
        }
    }

}
