/*
 * Typed filter builder over History's uid and id columns for Orma association queries. Each method
 * passes a column from the held History_Schema, an SQL operator and the value to the base class's
 * where, in or whereBetween. It returns this type, so filters chain, for example uidEq(a).idGt(5).
 * The schema travels with every instance, whether it is built from a connection, another condition
 * or a relation.
 */
package com.welredex.nf.orm;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class History_AssociationCondition extends AssociationCondition<History, History_AssociationCondition> {
    final History_Schema schema;

    public History_AssociationCondition(OrmaConnection conn, History_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor: the base copies the clause state and the schema is taken from the source,
     * which clone relies on.
     */
    public History_AssociationCondition(History_AssociationCondition conditionClause) {
        super(conditionClause);
        this.schema = conditionClause.getSchema();
    }

    /**
     * Starts from a relation's conditions and reuses that relation's schema.
     */
    public History_AssociationCondition(History_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public History_AssociationCondition clone() {
        return new History_AssociationCondition(this);
    }

    @Override
    @NonNull
    public History_Schema getSchema() {
        return this.schema;
    }

    public History_AssociationCondition uidEq(@NonNull String value) {
        return where(schema.uid, "=", value);
    }

    public History_AssociationCondition uidNotEq(@NonNull String value) {
        return where(schema.uid, "<>", value);
    }

    /**
     * The boolean picks IN when false and NOT IN when true.
     */
    public History_AssociationCondition uidIn(@NonNull Collection<String> values) {
        return in(false, schema.uid, values);
    }

    public History_AssociationCondition uidNotIn(@NonNull Collection<String> values) {
        return in(true, schema.uid, values);
    }

    /**
     * The varargs forms wrap the array with Arrays.asList and defer to the collection overloads.
     */
    public final History_AssociationCondition uidIn(@NonNull String... values) {
        return uidIn(Arrays.asList(values));
    }

    public final History_AssociationCondition uidNotIn(@NonNull String... values) {
        return uidNotIn(Arrays.asList(values));
    }

    /**
     * GLOB uses SQLite's case-sensitive * and ? wildcards, while LIKE below uses % and _ and
     * ignores ASCII case.
     */
    public History_AssociationCondition uidGlob(@NonNull String value) {
        return where(schema.uid, "GLOB", value);
    }

    public History_AssociationCondition uidNotGlob(@NonNull String value) {
        return where(schema.uid, "NOT GLOB", value);
    }

    public History_AssociationCondition uidLike(@NonNull String value) {
        return where(schema.uid, "LIKE", value);
    }

    public History_AssociationCondition uidNotLike(@NonNull String value) {
        return where(schema.uid, "NOT LIKE", value);
    }

    /**
     * Ordering compares uid as text, so uidLt("b") matches "a9" but not "ba".
     */
    public History_AssociationCondition uidLt(@NonNull String value) {
        return where(schema.uid, "<", value);
    }

    public History_AssociationCondition uidLe(@NonNull String value) {
        return where(schema.uid, "<=", value);
    }

    public History_AssociationCondition uidGt(@NonNull String value) {
        return where(schema.uid, ">", value);
    }

    public History_AssociationCondition uidGe(@NonNull String value) {
        return where(schema.uid, ">=", value);
    }

    /**
     * The long is boxed because the condition value is passed as an object.
     */
    public History_AssociationCondition idEq(long value) {
        return where(schema.id, "=", Long.valueOf(value));
    }

    public History_AssociationCondition idNotEq(long value) {
        return where(schema.id, "<>", Long.valueOf(value));
    }

    public History_AssociationCondition idIn(@NonNull Collection<Long> values) {
        return in(false, schema.id, values);
    }

    public History_AssociationCondition idNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.id, values);
    }

    public final History_AssociationCondition idIn(@NonNull Long... values) {
        return idIn(Arrays.asList(values));
    }

    public final History_AssociationCondition idNotIn(@NonNull Long... values) {
        return idNotIn(Arrays.asList(values));
    }

    public History_AssociationCondition idLt(long value) {
        return where(schema.id, "<", Long.valueOf(value));
    }

    public History_AssociationCondition idLe(long value) {
        return where(schema.id, "<=", Long.valueOf(value));
    }

    public History_AssociationCondition idGt(long value) {
        return where(schema.id, ">", Long.valueOf(value));
    }

    public History_AssociationCondition idGe(long value) {
        return where(schema.id, ">=", Long.valueOf(value));
    }

    /**
     * Becomes an SQL BETWEEN on id, which includes both ends: idBetween(3, 5) keeps ids 3, 4 and
     * 5.
     */
    public History_AssociationCondition idBetween(long lower, long upper) {
        return whereBetween(schema.id, lower, upper);
    }
}
