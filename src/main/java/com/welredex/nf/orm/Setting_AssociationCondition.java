package com.welredex.nf.orm;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * {@link Setting_AssociationCondition} builds association conditions for {@link Setting}.
 */
public class Setting_AssociationCondition extends AssociationCondition<Setting, Setting_AssociationCondition> {

    /**
     * Column objects for every condition below come from this schema. Each constructor assigns it.
     */
    final Setting_Schema schema;

    /**
     * A constructor taking a connection and a schema.
     * @param conn an {@link OrmaConnection}
     * @param schema a {@link Setting_Schema}
     */
    public Setting_AssociationCondition(OrmaConnection conn, Setting_Schema schema) {
        // Takes a plain OrmaConnection, not the Rx variant that the deleter and updater use.
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy-constructor for {@link Setting_AssociationCondition#clone()}.
     * @param other an {@link Setting_AssociationCondition}
     */
    public Setting_AssociationCondition(Setting_AssociationCondition other) {
        // The schema is shared by reference with the source condition.
        super(other);
        this.schema = other.getSchema();
    }

    /**
     * Convert from a {@link Setting_Relation}'s condition.
     *
     * @param relation a {@link Setting_Relation}
     */
    public Setting_AssociationCondition(Setting_Relation relation) {
        // Starts from the relation's conditions, so the association is limited to the rows that
        // relation selects.
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Builds the copy through the copy constructor, so the schema field is carried over.
     */
    @Override
    public Setting_AssociationCondition clone() {
        return new Setting_AssociationCondition(this);
    }

    /**
     * Get the schema instance.
     */
    @NonNull @Override public Setting_Schema getSchema() {
        return schema;
    }

    /**
     * Appends {@code AND ("id" = $value) }.
     *
     * @param value a long
     * @return the receiver Condition instance.
     */
    public Setting_AssociationCondition idEq(long value) {
        // id is a long primary key, so equality matches at most one row.
        return where(schema.id, "=", value);
    }

    /**
     * Appends {@code AND ("id" <> $value) }.
     *
     * @param value a long
     * @return the receiver Condition instance.
     */
    public Setting_AssociationCondition idNotEq(long value) {
        return where(schema.id, "<>", value);
    }

    /**
     * Appends {@code AND (("id" IN($values[0],$values[1],...)))}.
     *
     * @param values a collection of Long
     * @return the receiver Condition instance.
     */
    public Setting_AssociationCondition idIn(@NonNull Collection<Long> values) {
        // The boolean selects the negated form: false builds IN, true builds NOT IN.
        return in(false, schema.id, values);
    }

    /**
     * Appends {@code AND (("id" NOT IN($values[0],$values[1],...)))}.
     *
     * @param values a collection of Long
     * @return the receiver Condition instance.
     */
    public Setting_AssociationCondition idNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.id, values);
    }

    /**
     * Appends {@code AND (("id" IN($values[0],$values[1],...)))}.
     *
     * @param values an(auto boxed) array of long
     * @return the receiver Condition instance.
     */
    final public Setting_AssociationCondition idIn(@NonNull Long... values) {
        // Boxed varargs are wrapped by Arrays.asList and passed to the Collection overload.
        return idIn(Arrays.asList(values));
    }

    /**
     * Appends {@code AND (("id" NOT IN($values[0],$values[1],...)))}.
     *
     * @param values an(auto boxed) array of long
     * @return the receiver Condition instance.
     */
    final public Setting_AssociationCondition idNotIn(@NonNull Long... values) {
        return idNotIn(Arrays.asList(values));
    }

    /**
     * Appends {@code AND ("id" < $value) }.
     *
     * @param value a long
     * @return the receiver Condition instance.
     */
    public Setting_AssociationCondition idLt(long value) {
        return where(schema.id, "<", value);
    }

    /**
     * Appends {@code AND ("id" <= $value) }.
     *
     * @param value a long
     * @return the receiver Condition instance.
     */
    public Setting_AssociationCondition idLe(long value) {
        return where(schema.id, "<=", value);
    }

    /**
     * Appends {@code AND ("id" > $value) }.
     *
     * @param value a long
     * @return the receiver Condition instance.
     */
    public Setting_AssociationCondition idGt(long value) {
        return where(schema.id, ">", value);
    }

    /**
     * Appends {@code AND ("id" >= $value) }.
     *
     * @param value a long
     * @return the receiver Condition instance.
     */
    public Setting_AssociationCondition idGe(long value) {
        return where(schema.id, ">=", value);
    }

    /**
     * Appends {@code AND (("id" BETWEEN $begin) AND ($end)) }.
     *
     * @param begin a long
     * @param end a long
     * @return the receiver Condition instance.
     */
    public Setting_AssociationCondition idBetween(long begin, long end) {
        // BETWEEN includes both ends: idBetween(3, 5) matches 3, 4 and 5. When begin > end,
        // nothing matches.
        return whereBetween(schema.id, begin, end);
    }

}
