/*
 * Narrows History rows with uid and id conditions, sorts them, and computes MIN, MAX, SUM and AVG
 * over numeric columns. A selector is built from a connection and schema, copied from another
 * selector, or derived from a History_Relation; in each case it keeps one schema that every filter
 * and aggregate reads. Each aggregate builds a call expression on one column, runs it through
 * executeWithColumns, reads column 0 of the first row and closes the cursor in a finally block.
 * MIN and MAX decode the value through the column's own cursor reader, while SUM is read as a long
 * and AVG as a double.
 */
package com.welredex.nf.orm;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("ALL")
public class History_Selector
         extends RxSelector<History, History_Selector> {

    /**
     * Source of every column used below; final, so one selector never switches tables.
     */
    final History_Schema schema;

    public History_Selector(RxOrmaConnection conn, History_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copies the base-class state and shares the other selector's schema object.
     */
    public History_Selector(History_Selector other) {
        super(other);
        schema = other.getSchema();
    }

    /**
     * Starts a selector from a relation and takes its schema; History_Relation.selector uses this
     * constructor.
     */
    public History_Selector(History_Relation table) {
        super(table);
        schema = table.getSchema();
    }

    /**
     * Returns a History_Selector through the copy constructor, so the copy keeps the same schema.
     */
    @Override
    public History_Selector clone() {
        return new History_Selector(this);
    }

    @NonNull
    @Override
    public History_Schema getSchema() {
        return schema;
    }

    /**
     * Same uid conditions as on History_Relation, but each returns a History_Selector so
     * aggregates can follow.
     */
    public History_Selector uidEq(@NonNull String value) {
        return where(schema.uid, "=", value);
    }

    public History_Selector uidNotEq(@NonNull String value) {
        return where(schema.uid, "<>", value);
    }

    /**
     * false selects IN and true selects NOT IN in the inherited in helper.
     */
    public History_Selector uidIn(@NonNull Collection<String> values) {
        return in(false, schema.uid, values);
    }

    public History_Selector uidNotIn(@NonNull Collection<String> values) {
        return in(true, schema.uid, values);
    }

    public final History_Selector uidIn(@NonNull String... values) {
        return uidIn(Arrays.asList(values));
    }

    public final History_Selector uidNotIn(@NonNull String... values) {
        return uidNotIn(Arrays.asList(values));
    }

    public History_Selector uidGlob(@NonNull String value) {
        return where(schema.uid, "GLOB", value);
    }

    public History_Selector uidNotGlob(@NonNull String value) {
        return where(schema.uid, "NOT GLOB", value);
    }

    public History_Selector uidLike(@NonNull String value) {
        return where(schema.uid, "LIKE", value);
    }

    public History_Selector uidNotLike(@NonNull String value) {
        return where(schema.uid, "NOT LIKE", value);
    }

    public History_Selector uidLt(@NonNull String value) {
        return where(schema.uid, "<", value);
    }

    public History_Selector uidLe(@NonNull String value) {
        return where(schema.uid, "<=", value);
    }

    public History_Selector uidGt(@NonNull String value) {
        return where(schema.uid, ">", value);
    }

    public History_Selector uidGe(@NonNull String value) {
        return where(schema.uid, ">=", value);
    }

    /**
     * id conditions take a primitive long, as on the relation.
     */
    public History_Selector idEq(long value) {
        return where(schema.id, "=", value);
    }

    public History_Selector idNotEq(long value) {
        return where(schema.id, "<>", value);
    }

    public History_Selector idIn(@NonNull Collection<Long> values) {
        return in(false, schema.id, values);
    }

    public History_Selector idNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.id, values);
    }

    public final History_Selector idIn(@NonNull Long... values) {
        return idIn(Arrays.asList(values));
    }

    public final History_Selector idNotIn(@NonNull Long... values) {
        return idNotIn(Arrays.asList(values));
    }

    public History_Selector idLt(long value) {
        return where(schema.id, "<", value);
    }

    public History_Selector idLe(long value) {
        return where(schema.id, "<=", value);
    }

    public History_Selector idGt(long value) {
        return where(schema.id, ">", value);
    }

    public History_Selector idGe(long value) {
        return where(schema.id, ">=", value);
    }

    public History_Selector idBetween(long min, long max) {
        return whereBetween(schema.id, min, max);
    }

    public History_Selector orderByUidAsc() {
        return orderBy(schema.uid.orderInAscending());
    }

    public History_Selector orderByUidDesc() {
        return orderBy(schema.uid.orderInDescending());
    }

    public History_Selector orderByIdAsc() {
        return orderBy(schema.id.orderInAscending());
    }

    public History_Selector orderByIdDesc() {
        return orderBy(schema.id.orderInDescending());
    }

    /**
     * An SQL aggregate without GROUP BY yields one row even when no rows match, so moveToFirst
     * lands on it; for an empty match the value is NULL and is returned as null. Example: i1
     * values 4, 9, 2 give 2.
     */
    @Nullable
    public Integer minByI1() {
        Cursor c = executeWithColumns(schema.i1.buildCallExpr("MIN"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.i1.getFromCursor(conn, c, 0);
        } finally {
            // Closing in finally releases the cursor even when reading the value throws.
            c.close();
        }
    }

    /**
     * The same values 4, 9, 2 give 9; MIN and MAX skip NULLs, so null comes back only when no
     * matched row has a non-NULL i1.
     */
    @Nullable
    public Integer maxByI1() {
        Cursor c = executeWithColumns(schema.i1.buildCallExpr("MAX"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.i1.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    /**
     * Reading as a long rather than through the column leaves room for totals beyond int range: 4,
     * 9, 2 sum to 15. SQLite's SUM gives NULL, not 0, when it adds no non-NULL value, so an empty
     * match returns null.
     */
    @Nullable
    public Long sumByI1() {
        Cursor c = executeWithColumns(schema.i1.buildCallExpr("SUM"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getLong(0);
        } finally {
            c.close();
        }
    }

    /**
     * Read as a double, so integer columns still yield fractions: 4, 9, 2 average to 5.0, and 1
     * and 2 average to 1.5.
     */
    @Nullable
    public Double avgByI1() {
        Cursor c = executeWithColumns(schema.i1.buildCallExpr("AVG"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getDouble(0);
        } finally {
            c.close();
        }
    }

    /**
     * Same pattern on i2; rows whose i2 is NULL are ignored, so values NULL, 3, 8 give 3.
     */
    @Nullable
    public Integer minByI2() {
        Cursor c = executeWithColumns(schema.i2.buildCallExpr("MIN"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.i2.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Integer maxByI2() {
        Cursor c = executeWithColumns(schema.i2.buildCallExpr("MAX"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.i2.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    /**
     * NULLs are skipped rather than counted as zero: i2 values 3 and NULL sum to 3.
     */
    @Nullable
    public Long sumByI2() {
        Cursor c = executeWithColumns(schema.i2.buildCallExpr("SUM"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getLong(0);
        } finally {
            c.close();
        }
    }

    /**
     * NULLs are left out of the count too: i2 values 3, NULL, 9 average to 6.0, not 4.0.
     */
    @Nullable
    public Double avgByI2() {
        Cursor c = executeWithColumns(schema.i2.buildCallExpr("AVG"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getDouble(0);
        } finally {
            c.close();
        }
    }

    /**
     * Negative values order below zero: i3 values -5, 0, 7 give -5.
     */
    @Nullable
    public Integer minByI3() {
        Cursor c = executeWithColumns(schema.i3.buildCallExpr("MIN"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.i3.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Integer maxByI3() {
        Cursor c = executeWithColumns(schema.i3.buildCallExpr("MAX"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.i3.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    /**
     * Signs cancel in the total: i3 values -5 and 7 sum to 2.
     */
    @Nullable
    public Long sumByI3() {
        Cursor c = executeWithColumns(schema.i3.buildCallExpr("SUM"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getLong(0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Double avgByI3() {
        Cursor c = executeWithColumns(schema.i3.buildCallExpr("AVG"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getDouble(0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Integer minByI4() {
        Cursor c = executeWithColumns(schema.i4.buildCallExpr("MIN"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.i4.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Integer maxByI4() {
        Cursor c = executeWithColumns(schema.i4.buildCallExpr("MAX"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.i4.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    /**
     * Same SUM rule on i4: the total is read as a long, and it is null when nothing is summed.
     */
    @Nullable
    public Long sumByI4() {
        Cursor c = executeWithColumns(schema.i4.buildCallExpr("SUM"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getLong(0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Double avgByI4() {
        Cursor c = executeWithColumns(schema.i4.buildCallExpr("AVG"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getDouble(0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Integer minByI5() {
        Cursor c = executeWithColumns(schema.i5.buildCallExpr("MIN"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.i5.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Integer maxByI5() {
        Cursor c = executeWithColumns(schema.i5.buildCallExpr("MAX"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.i5.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    /**
     * Same pattern on i5: values 1, 1, 4 sum to 6 and average to 2.0.
     */
    @Nullable
    public Long sumByI5() {
        Cursor c = executeWithColumns(schema.i5.buildCallExpr("SUM"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getLong(0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Double avgByI5() {
        Cursor c = executeWithColumns(schema.i5.buildCallExpr("AVG"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getDouble(0);
        } finally {
            c.close();
        }
    }

    /**
     * created_at is decoded through its column as a Long, so values beyond int range keep full
     * precision; the result is the smallest created_at among the rows.
     */
    @Nullable
    public Long minByCreated_at() {
        Cursor c = executeWithColumns(schema.created_at.buildCallExpr("MIN"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.created_at.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Long maxByCreated_at() {
        Cursor c = executeWithColumns(schema.created_at.buildCallExpr("MAX"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.created_at.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Long sumByCreated_at() {
        Cursor c = executeWithColumns(schema.created_at.buildCallExpr("SUM"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getLong(0);
        } finally {
            c.close();
        }
    }

    /**
     * created_at 100 and 250 average to 175.0; a double holds integers above 2^53 only
     * approximately, so averages of very large long values can lose low digits.
     */
    @Nullable
    public Double avgByCreated_at() {
        Cursor c = executeWithColumns(schema.created_at.buildCallExpr("AVG"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getDouble(0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Long minByUpdated_at() {
        Cursor c = executeWithColumns(schema.updated_at.buildCallExpr("MIN"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.updated_at.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    /**
     * Largest updated_at among the rows, e.g. 120 from 90 and 120; null when nothing matches.
     */
    @Nullable
    public Long maxByUpdated_at() {
        Cursor c = executeWithColumns(schema.updated_at.buildCallExpr("MAX"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.updated_at.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Long sumByUpdated_at() {
        Cursor c = executeWithColumns(schema.updated_at.buildCallExpr("SUM"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getLong(0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Double avgByUpdated_at() {
        Cursor c = executeWithColumns(schema.updated_at.buildCallExpr("AVG"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getDouble(0);
        } finally {
            c.close();
        }
    }

    /**
     * post_time is read like created_at, as a Long through its column, so large values are not cut
     * to int.
     */
    @Nullable
    public Long minByPost_time() {
        Cursor c = executeWithColumns(schema.post_time.buildCallExpr("MIN"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.post_time.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Long maxByPost_time() {
        Cursor c = executeWithColumns(schema.post_time.buildCallExpr("MAX"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.post_time.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Long sumByPost_time() {
        Cursor c = executeWithColumns(schema.post_time.buildCallExpr("SUM"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getLong(0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Double avgByPost_time() {
        Cursor c = executeWithColumns(schema.post_time.buildCallExpr("AVG"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getDouble(0);
        } finally {
            c.close();
        }
    }

    /**
     * is_send is decoded as an Integer; values 0, 1, 1 give MIN 0.
     */
    @Nullable
    public Integer minByIs_send() {
        Cursor c = executeWithColumns(schema.is_send.buildCallExpr("MIN"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.is_send.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    /**
     * The same values 0, 1, 1 give MAX 1.
     */
    @Nullable
    public Integer maxByIs_send() {
        Cursor c = executeWithColumns(schema.is_send.buildCallExpr("MAX"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.is_send.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    /**
     * Values 0, 1, 1 sum to 2.
     */
    @Nullable
    public Long sumByIs_send() {
        Cursor c = executeWithColumns(schema.is_send.buildCallExpr("SUM"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getLong(0);
        } finally {
            c.close();
        }
    }

    /**
     * Values 0, 1, 1 average to about 0.667, read as a double.
     */
    @Nullable
    public Double avgByIs_send() {
        Cursor c = executeWithColumns(schema.is_send.buildCallExpr("AVG"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getDouble(0);
        } finally {
            c.close();
        }
    }
}
