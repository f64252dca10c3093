/*
 * Builds a delete on History rows through Orma's Rx deleter. Each filter method hands a column
 * from the held History_Schema, an SQL operator and a value to the base class, then returns this
 * type. Several filters can therefore narrow the rows before the delete runs. A copy or a
 * relation-based deleter keeps the schema of its source.
 */
package com.welredex.nf.orm;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class History_Deleter extends RxDeleter<History, History_Deleter> {
    final History_Schema schema;

    /**
     * Needs the Rx connection that the base RxDeleter takes, plus the schema whose columns the
     * filters use.
     */
    public History_Deleter(RxOrmaConnection conn, History_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public History_Deleter(History_Deleter conditionClause) {
        super(conditionClause);
        this.schema = conditionClause.getSchema();
    }

    public History_Deleter(History_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Goes through the copy constructor, so the clone shares this deleter's schema.
     */
    @Override
    public History_Deleter clone() {
        return new History_Deleter(this);
    }

    @Override
    @NonNull
    public History_Schema getSchema() {
        return this.schema;
    }

    public History_Deleter uidEq(@NonNull String value) {
        return where(schema.uid, "=", value);
    }

    public History_Deleter uidNotEq(@NonNull String value) {
        return where(schema.uid, "<>", value);
    }

    public History_Deleter uidIn(@NonNull Collection<String> values) {
        return in(false, schema.uid, values);
    }

    /**
     * The NOT IN variant: rows whose uid is in the collection are kept and the other matching rows
     * are deleted.
     */
    public History_Deleter uidNotIn(@NonNull Collection<String> values) {
        return in(true, schema.uid, values);
    }

    public final History_Deleter uidIn(@NonNull String... values) {
        return uidIn(Arrays.asList(values));
    }

    /**
     * Wraps the arguments in a list view and calls the collection form.
     */
    public final History_Deleter uidNotIn(@NonNull String... values) {
        return uidNotIn(Arrays.asList(values));
    }

    /**
     * Case-sensitive pattern match with * and ?, so uidGlob("ab*") deletes "abc" but not "ABc".
     */
    public History_Deleter uidGlob(@NonNull String value) {
        return where(schema.uid, "GLOB", value);
    }

    public History_Deleter uidNotGlob(@NonNull String value) {
        return where(schema.uid, "NOT GLOB", value);
    }

    /**
     * LIKE matches % and _ and ignores ASCII case, so "ab%" also removes "ABc".
     */
    public History_Deleter uidLike(@NonNull String value) {
        return where(schema.uid, "LIKE", value);
    }

    public History_Deleter uidNotLike(@NonNull String value) {
        return where(schema.uid, "NOT LIKE", value);
    }

    public History_Deleter uidLt(@NonNull String value) {
        return where(schema.uid, "<", value);
    }

    public History_Deleter uidLe(@NonNull String value) {
        return where(schema.uid, "<=", value);
    }

    public History_Deleter uidGt(@NonNull String value) {
        return where(schema.uid, ">", value);
    }

    public History_Deleter uidGe(@NonNull String value) {
        return where(schema.uid, ">=", value);
    }

    /**
     * Boxed to Long because the base where takes the value as an object.
     */
    public History_Deleter idEq(long value) {
        return where(schema.id, "=", Long.valueOf(value));
    }

    public History_Deleter idNotEq(long value) {
        return where(schema.id, "<>", Long.valueOf(value));
    }

    public History_Deleter idIn(@NonNull Collection<Long> values) {
        return in(false, schema.id, values);
    }

    public History_Deleter idNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.id, values);
    }

    public final History_Deleter idIn(@NonNull Long... values) {
        return idIn(Arrays.asList(values));
    }

    public final History_Deleter idNotIn(@NonNull Long... values) {
        return idNotIn(Arrays.asList(values));
    }

    public History_Deleter idLt(long value) {
        return where(schema.id, "<", Long.valueOf(value));
    }

    public History_Deleter idLe(long value) {
        return where(schema.id, "<=", Long.valueOf(value));
    }

    public History_Deleter idGt(long value) {
        return where(schema.id, ">", Long.valueOf(value));
    }

    public History_Deleter idGe(long value) {
        return where(schema.id, ">=", Long.valueOf(value));
    }

    /**
     * Inclusive on both ends: idBetween(10, 12) deletes ids 10, 11 and 12.
     */
    public History_Deleter idBetween(long lower, long upper) {
        return whereBetween(schema.id, lower, upper);
    }
}
