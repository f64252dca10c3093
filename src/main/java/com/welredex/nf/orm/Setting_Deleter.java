package com.welredex.nf.orm;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * {@link Setting_Deleter} builds {@code DELETE FROM} statements for {@link Setting}.
 */
public class Setting_Deleter extends RxDeleter<Setting, Setting_Deleter> {

    /**
     * Column objects for every condition below come from this schema. Each constructor assigns it.
     */
    final Setting_Schema schema;

    /**
     * A constructor taking a connection and a schema.
     * @param conn an {@link RxOrmaConnection}
     * @param schema a {@link Setting_Schema}
     */
    public Setting_Deleter(RxOrmaConnection conn, Setting_Schema schema) {
        // The base class holds the connection used when the DELETE is executed.
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy-constructor for {@link Setting_Deleter#clone()}.
     * @param other an {@link Setting_Deleter}
     */
    public Setting_Deleter(Setting_Deleter other) {
        super(other);
        this.schema = other.getSchema();
    }

    /**
     * Convert from a {@link Setting_Relation}'s condition.
     *
     * @param relation a {@link Setting_Relation}
     */
    public Setting_Deleter(Setting_Relation relation) {
        // Starts from the relation's conditions, so the DELETE removes only the rows that relation
        // selects.
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Builds the copy through the copy constructor, so the schema field is carried over.
     */
    @Override
    public Setting_Deleter clone() {
        return new Setting_Deleter(this);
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
    public Setting_Deleter idEq(long value) {
        // id is the primary key, so this limits the delete to at most one row. Setting.delete
        // relies on this.
        return where(schema.id, "=", value);
    }

    /**
     * Appends {@code AND ("id" <> $value) }.
     *
     * @param value a long
     * @return the receiver Condition instance.
     */
    public Setting_Deleter idNotEq(long value) {
        return where(schema.id, "<>", value);
    }

    /**
     * Appends {@code AND (("id" IN($values[0],$values[1],...)))}.
     *
     * @param values a collection of Long
     * @return the receiver Condition instance.
     */
    public Setting_Deleter idIn(@NonNull Collection<Long> values) {
        // The boolean selects the negated form: false builds IN, true builds NOT IN.
        return in(false, schema.id, values);
    }

    /**
     * Appends {@code AND (("id" NOT IN($values[0],$values[1],...)))}.
     *
     * @param values a collection of Long
     * @return the receiver Condition instance.
     */
    public Setting_Deleter idNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.id, values);
    }

    /**
     * Appends {@code AND (("id" IN($values[0],$values[1],...)))}.
     *
     * @param values an(auto boxed) array of long
     * @return the receiver Condition instance.
     */
    final public Setting_Deleter idIn(@NonNull Long... values) {
        // Boxed varargs are wrapped by Arrays.asList and passed to the Collection overload.
        return idIn(Arrays.asList(values));
    }

    /**
     * Appends {@code AND (("id" NOT IN($values[0],$values[1],...)))}.
     *
     * @param values an(auto boxed) array of long
     * @return the receiver Condition instance.
     */
    final public Setting_Deleter idNotIn(@NonNull Long... values) {
        return idNotIn(Arrays.asList(values));
    }

    /**
     * Appends {@code AND ("id" < $value) }.
     *
     * @param value a long
     * @return the receiver Condition instance.
     */
    public Setting_Deleter idLt(long value) {
        return where(schema.id, "<", value);
    }

    /**
     * Appends {@code AND ("id" <= $value) }.
     *
     * @param value a long
     * @return the receiver Condition instance.
     */
    public Setting_Deleter idLe(long value) {
        return where(schema.id, "<=", value);
    }

    /**
     * Appends {@code AND ("id" > $value) }.
     *
     * @param value a long
     * @return the receiver Condition instance.
     */
    public Setting_Deleter idGt(long value) {
        return where(schema.id, ">", value);
    }

    /**
     * Appends {@code AND ("id" >= $value) }.
     *
     * @param value a long
     * @return the receiver Condition instance.
     */
    public Setting_Deleter idGe(long value) {
        return where(schema.id, ">=", value);
    }

    /**
     * Appends {@code AND (("id" BETWEEN $begin) AND ($end)) }.
     *
     * @param begin a long
     * @param end a long
     * @return the receiver Condition instance.
     */
    public Setting_Deleter idBetween(long begin, long end) {
        // BETWEEN includes both ends: idBetween(3, 5) deletes ids 3, 4 and 5. When begin > end,
        // nothing is deleted.
        return whereBetween(schema.id, begin, end);
    }

}
