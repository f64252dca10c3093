package com.welredex.nf.orm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

/**
 * {@link History_Updater} builds {@code UPDATE} statements for {@link History}.
 */
public class History_Updater extends RxUpdater<History, History_Updater> {

    /**
     * Column objects used by every where and in call come from this schema. Each constructor sets
     * it, so it is never left unassigned.
     */
    final History_Schema schema;

    /**
     * A constructor taking a connection and a schema.
     * @param conn an {@link RxOrmaConnection}
     * @param schema a {@link History_Schema}
     */
    public History_Updater(RxOrmaConnection conn, History_Schema schema) {
        // The base class holds the connection and the contents map that the setter methods below
        // fill in.
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy-constructor for {@link History_Updater#clone()}.
     * @param other an {@link History_Updater}
     */
    public History_Updater(History_Updater other) {
        // The schema is shared by reference with the source updater. Schemas are held as
        // singletons such as History_Schema.INSTANCE.
        super(other);
        this.schema = other.getSchema();
    }

    /**
     * Convert from a {@link History_Relation}'s condition.
     *
     * @param relation a {@link History_Relation}
     */
    public History_Updater(History_Relation relation) {
        // Starts from the relation's conditions, so the UPDATE is limited to the rows that
        // relation selects.
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Builds the copy through the copy constructor, so the schema field is carried over along with
     * the base state.
     */
    @Override
    public History_Updater clone() {
        return new History_Updater(this);
    }

    /**
     * Get the schema instance.
     */
    @NonNull
    @Override
    public History_Schema getSchema() {
        return schema;
    }

    /**
     * You can call this with null value to set null.
     */
    public History_Updater c1(@Nullable java.lang.String value) {
        // A null value is written through putNull, so the column is explicitly set to SQL NULL in
        // the SET clause rather than given a value.
        if (value == null) {
            // Keys are back-quoted so they match the quoted column identifiers in the generated
            // SQL.
            contents.putNull("`c1`");
        } else {
            contents.put("`c1`", value);
        }
        return this;
    }

    /**
     * You can call this with null value to set null.
     */
    public History_Updater c2(@Nullable java.lang.String value) {
        if (value == null) {
            contents.putNull("`c2`");
        } else {
            contents.put("`c2`", value);
        }
        return this;
    }

    /**
     * You can call this with null value to set null.
     */
    public History_Updater c3(@Nullable java.lang.String value) {
        if (value == null) {
            contents.putNull("`c3`");
        } else {
            contents.put("`c3`", value);
        }
        return this;
    }

    /**
     * You can call this with null value to set null.
     */
    public History_Updater c4(@Nullable java.lang.String value) {
        if (value == null) {
            contents.putNull("`c4`");
        } else {
            contents.put("`c4`", value);
        }
        return this;
    }

    /**
     * You can call this with null value to set null.
     */
    public History_Updater c5(@Nullable java.lang.String value) {
        if (value == null) {
            contents.putNull("`c5`");
        } else {
            contents.put("`c5`", value);
        }
        return this;
    }

    /**
     * Sets {@code 'i1' = $i1} in the {@code UPDATE ... SET} clause.
     */
    public History_Updater i1(int i1) {
        // Takes a primitive, so this setter cannot set the column to NULL the way c1 to c5 can.
        contents.put("`i1`", i1);
        return this;
    }

    /**
     * Sets {@code 'i2' = $i2} in the {@code UPDATE ... SET} clause.
     */
    public History_Updater i2(int i2) {
        contents.put("`i2`", i2);
        return this;
    }

    /**
     * Sets {@code 'i3' = $i3} in the {@code UPDATE ... SET} clause.
     */
    public History_Updater i3(int i3) {
        contents.put("`i3`", i3);
        return this;
    }

    /**
     * Sets {@code 'i4' = $i4} in the {@code UPDATE ... SET} clause.
     */
    public History_Updater i4(int i4) {
        contents.put("`i4`", i4);
        return this;
    }

    /**
     * Sets {@code 'i5' = $i5} in the {@code UPDATE ... SET} clause.
     */
    public History_Updater i5(int i5) {
        contents.put("`i5`", i5);
        return this;
    }

    /**
     * Sets {@code 'created_at' = $created_at} in the {@code UPDATE ... SET} clause.
     */
    public History_Updater created_at(long created_at) {
        // The long is stored exactly as given. Nothing here converts units or checks the range.
        contents.put("`created_at`", created_at);
        return this;
    }

    /**
     * Sets {@code 'updated_at' = $updated_at} in the {@code UPDATE ... SET} clause.
     */
    public History_Updater updated_at(long updated_at) {
        contents.put("`updated_at`", updated_at);
        return this;
    }

    /**
     * Sets {@code 'uid' = $uid} in the {@code UPDATE ... SET} clause.
     */
    public History_Updater uid(@NonNull java.lang.String uid) {
        // Unlike c1 to c5 there is no null branch. The @NonNull annotation is the only signal to
        // callers.
        contents.put("`uid`", uid);
        return this;
    }

    /**
     * Sets {@code 'label' = $label} in the {@code UPDATE ... SET} clause.
     */
    public History_Updater label(@NonNull java.lang.String label) {
        contents.put("`label`", label);
        return this;
    }

    /**
     * Sets {@code 'name' = $name} in the {@code UPDATE ... SET} clause.
     */
    public History_Updater name(@NonNull java.lang.String name) {
        contents.put("`name`", name);
        return this;
    }

    /**
     * Sets {@code 'package_name' = $package_name} in the {@code UPDATE ... SET} clause.
     */
    public History_Updater package_name(@NonNull java.lang.String package_name) {
        contents.put("`package_name`", package_name);
        return this;
    }

    /**
     * Sets {@code 'post_time_str' = $post_time_str} in the {@code UPDATE ... SET} clause.
     */
    public History_Updater post_time_str(@NonNull java.lang.String post_time_str) {
        contents.put("`post_time_str`", post_time_str);
        return this;
    }

    /**
     * Sets {@code 'post_time' = $post_time} in the {@code UPDATE ... SET} clause.
     */
    public History_Updater post_time(long post_time) {
        contents.put("`post_time`", post_time);
        return this;
    }

    /**
     * Sets {@code 'title' = $title} in the {@code UPDATE ... SET} clause.
     */
    public History_Updater title(@NonNull java.lang.String title) {
        contents.put("`title`", title);
        return this;
    }

    /**
     * Sets {@code 'text' = $text} in the {@code UPDATE ... SET} clause.
     */
    public History_Updater text(@NonNull java.lang.String text) {
        contents.put("`text`", text);
        return this;
    }

    /**
     * Sets {@code 'sub_text' = $sub_text} in the {@code UPDATE ... SET} clause.
     */
    public History_Updater sub_text(@NonNull java.lang.String sub_text) {
        contents.put("`sub_text`", sub_text);
        return this;
    }

    /**
     * Sets {@code 'big_text' = $big_text} in the {@code UPDATE ... SET} clause.
     */
    public History_Updater big_text(@NonNull java.lang.String big_text) {
        contents.put("`big_text`", big_text);
        return this;
    }

    /**
     * Sets {@code 'info_text' = $info_text} in the {@code UPDATE ... SET} clause.
     */
    public History_Updater info_text(@NonNull java.lang.String info_text) {
        contents.put("`info_text`", info_text);
        return this;
    }

    /**
     * Sets {@code 'is_send' = $is_send} in the {@code UPDATE ... SET} clause.
     */
    public History_Updater is_send(int is_send) {
        contents.put("`is_send`", is_send);
        return this;
    }

    /**
     * Appends {@code AND ("uid" = $value) }.
     *
     * @param value a String
     * @return the receiver Condition instance.
     */
    public History_Updater uidEq(@NonNull java.lang.String value) {
        // The value goes to where() as a separate argument next to the column object, not spliced
        // into the operator string.
        return where(schema.uid, "=", value);
    }

    /**
     * Appends {@code AND ("uid" <> $value) }.
     *
     * @param value a String
     * @return the receiver Condition instance.
     */
    public History_Updater uidNotEq(@NonNull java.lang.String value) {
        return where(schema.uid, "<>", value);
    }

    /**
     * Appends {@code AND (("uid" IN($values[0],$values[1],...)))}.
     *
     * @param values a collection of String
     * @return the receiver Condition instance.
     */
    public History_Updater uidIn(@NonNull Collection<java.lang.String> values) {
        // The boolean selects the negated form: false builds IN, true builds NOT IN.
        return in(false, schema.uid, values);
    }

    /**
     * Appends {@code AND (("uid" NOT IN($values[0],$values[1],...)))}.
     *
     * @param values a collection of String
     * @return the receiver Condition instance.
     */
    public History_Updater uidNotIn(@NonNull Collection<java.lang.String> values) {
        return in(true, schema.uid, values);
    }

    /**
     * Appends {@code AND (("uid" IN($values[0],$values[1],...)))}.
     *
     * @param values an array of String
     * @return the receiver Condition instance.
     */
    final public History_Updater uidIn(@NonNull java.lang.String... values) {
        // Arrays.asList gives a fixed-size view backed by the varargs array, so both overloads
        // produce the same condition.
        return uidIn(Arrays.asList(values));
    }

    /**
     * Appends {@code AND (("uid" NOT IN($values[0],$values[1],...)))}.
     *
     * @param values an array of String
     * @return the receiver Condition instance.
     */
    final public History_Updater uidNotIn(@NonNull java.lang.String... values) {
        return uidNotIn(Arrays.asList(values));
    }

    /**
     * Appends {@code AND ("uid" GLOB $value) }.
     *
     * @param value a String
     * @return the receiver Condition instance.
     */
    public History_Updater uidGlob(@NonNull java.lang.String value) {
        // In SQLite, GLOB matches case-sensitively with * and ? wildcards. LIKE ignores ASCII case
        // by default and uses % and _.
        return where(schema.uid, "GLOB", value);
    }

    /**
     * Appends {@code AND ("uid" NOT GLOB $value) }.
     *
     * @param value a String
     * @return the receiver Condition instance.
     */
    public History_Updater uidNotGlob(@NonNull java.lang.String value) {
        return where(schema.uid, "NOT GLOB", value);
    }

    /**
     * Appends {@code AND ("uid" LIKE $value) }.
     *
     * @param value a String
     * @return the receiver Condition instance.
     */
    public History_Updater uidLike(@NonNull java.lang.String value) {
        return where(schema.uid, "LIKE", value);
    }

    /**
     * Appends {@code AND ("uid" NOT LIKE $value) }.
     *
     * @param value a String
     * @return the receiver Condition instance.
     */
    public History_Updater uidNotLike(@NonNull java.lang.String value) {
        return where(schema.uid, "NOT LIKE", value);
    }

    /**
     * Appends {@code AND ("uid" < $value) }.
     *
     * @param value a String
     * @return the receiver Condition instance.
     */
    public History_Updater uidLt(@NonNull java.lang.String value) {
        // uid is a String, so comparisons follow text ordering: "10" < "9" holds because '1' sorts
        // before '9'.
        return where(schema.uid, "<", value);
    }

    /**
     * Appends {@code AND ("uid" <= $value) }.
     *
     * @param value a String
     * @return the receiver Condition instance.
     */
    public History_Updater uidLe(@NonNull java.lang.String value) {
        return where(schema.uid, "<=", value);
    }

    /**
     * Appends {@code AND ("uid" > $value) }.
     *
     * @param value a String
     * @return the receiver Condition instance.
     */
    public History_Updater uidGt(@NonNull java.lang.String value) {
        return where(schema.uid, ">", value);
    }

    /**
     * Appends {@code AND ("uid" >= $value) }.
     *
     * @param value a String
     * @return the receiver Condition instance.
     */
    public History_Updater uidGe(@NonNull java.lang.String value) {
        return where(schema.uid, ">=", value);
    }


    /**
     * Appends {@code AND ("id" = $value) }.
     *
     * @param value a long
     * @return the receiver Condition instance.
     */
    public History_Updater idEq(long value) {
        // id is a long, so these comparisons are numeric: 10 > 9 here, unlike with uid.
        return where(schema.id, "=", value);
    }

    /**
     * Appends {@code AND ("id" <> $value) }.
     *
     * @param value a long
     * @return the receiver Condition instance.
     */
    public History_Updater idNotEq(long value) {
        return where(schema.id, "<>", value);
    }

    /**
     * Appends {@code AND (("id" IN($values[0],$values[1],...)))}.
     *
     * @param values a collection of Long
     * @return the receiver Condition instance.
     */
    public History_Updater idIn(@NonNull Collection<Long> values) {
        return in(false, schema.id, values);
    }

    /**
     * Appends {@code AND (("id" NOT IN($values[0],$values[1],...)))}.
     *
     * @param values a collection of Long
     * @return the receiver Condition instance.
     */
    public History_Updater idNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.id, values);
    }

    /**
     * Appends {@code AND (("id" IN($values[0],$values[1],...)))}.
     *
     * @param values an(auto boxed) array of long
     * @return the receiver Condition instance.
     */
    final public History_Updater idIn(@NonNull Long... values) {
        // Varargs are boxed Long values, which are wrapped as a list and passed to the Collection
        // overload.
        return idIn(Arrays.asList(values));
    }

    /**
     * Appends {@code AND (("id" NOT IN($values[0],$values[1],...)))}.
     *
     * @param values an(auto boxed) array of long
     * @return the receiver Condition instance.
     */
    final public History_Updater idNotIn(@NonNull Long... values) {
        return idNotIn(Arrays.asList(values));
    }

    /**
     * Appends {@code AND ("id" < $value) }.
     *
     * @param value a long
     * @return the receiver Condition instance.
     */
    public History_Updater idLt(long value) {
        return where(schema.id, "<", value);
    }

    /**
     * Appends {@code AND ("id" <= $value) }.
     *
     * @param value a long
     * @return the receiver Condition instance.
     */
    public History_Updater idLe(long value) {
        return where(schema.id, "<=", value);
    }

    /**
     * Appends {@code AND ("id" > $value) }.
     *
     * @param value a long
     * @return the receiver Condition instance.
     */
    public History_Updater idGt(long value) {
        return where(schema.id, ">", value);
    }

    /**
     * Appends {@code AND ("id" >= $value) }.
     *
     * @param value a long
     * @return the receiver Condition instance.
     */
    public History_Updater idGe(long value) {
        return where(schema.id, ">=", value);
    }

    /**
     * Appends {@code AND (("id" BETWEEN $begin) AND ($end)) }.
     *
     * @param begin a long
     * @param end a long
     * @return the receiver Condition instance.
     */
    public History_Updater idBetween(long begin, long end) {
        // SQL BETWEEN includes both ends: idBetween(3, 5) matches ids 3, 4 and 5. When begin >
        // end, no row matches.
        return whereBetween(schema.id, begin, end);
    }

}
