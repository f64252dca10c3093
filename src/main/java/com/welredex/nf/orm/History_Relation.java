/*
 * Builds and runs queries and writes on the History table on top of Orma's Rx relation base. Each
 * instance holds the History_Schema it was created with. The copy constructor, clone and the
 * selector, updater and deleter factories pass that same schema on, so every query object made
 * from one relation targets the same table. The uid and id filter and ordering methods each hand a
 * schema column, an SQL operator and the argument to the inherited where, in, whereBetween or
 * orderBy helpers. upsertWithoutTransaction writes a whole model by trying an update by id first
 * and inserting only when that update changes no row.
 */
package com.welredex.nf.orm;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("ALL")
public class History_Relation
         extends RxRelation<History, History_Relation> {

    /**
     * Column and table metadata read by every filter, ordering and upsert here; it is set once in
     * a constructor and, being final, never reassigned.
     */
    final History_Schema schema;

    public History_Relation(RxOrmaConnection conn, History_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copies the state kept by the base class and reuses the other relation's schema object, so a
     * copy and its source share one schema.
     */
    public History_Relation(History_Relation other) {
        super(other);
        schema = other.getSchema();
    }

    /**
     * Goes through the copy constructor rather than Object.clone, so the copy is a
     * History_Relation carrying the same schema.
     */
    @Override
    public History_Relation clone() {
        return new History_Relation(this);
    }

    @NonNull
    @Override
    public History_Schema getSchema() {
        return schema;
    }

    /**
     * Reads the row whose id equals model.id from the database again; the passed model is left
     * unchanged and only the returned object holds fresh values, which is why ignoring the result
     * is flagged.
     */
    @CheckResult
    @NonNull
    public History reload(@NonNull History model) {
        return selector().idEq(model.id).value();
    }

    @Override
    @NonNull
    public History upsertWithoutTransaction(@NonNull History model) {
        ContentValues values = new ContentValues();
        values.put("`c1`", model.c1 != null ? model.c1 : null);
        values.put("`c2`", model.c2 != null ? model.c2 : null);
        values.put("`c3`", model.c3 != null ? model.c3 : null);
        values.put("`c4`", model.c4 != null ? model.c4 : null);
        values.put("`c5`", model.c5 != null ? model.c5 : null);
        values.put("`i1`", model.i1);
        values.put("`i2`", model.i2);
        values.put("`i3`", model.i3);
        values.put("`i4`", model.i4);
        values.put("`i5`", model.i5);
        values.put("`created_at`", model.created_at);
        values.put("`updated_at`", model.updated_at);
        values.put("`uid`", model.uid);
        values.put("`label`", model.label);
        values.put("`name`", model.name);
        values.put("`package_name`", model.package_name);
        values.put("`post_time_str`", model.post_time_str);
        values.put("`post_time`", model.post_time);
        values.put("`title`", model.title);
        values.put("`text`", model.text);
        values.put("`sub_text`", model.sub_text);
        values.put("`big_text`", model.big_text);
        values.put("`info_text`", model.info_text);
        values.put("`is_send`", model.is_send);
        // Only a nonzero update count proves that a row with this id existed; id 0 is treated as
        // not yet stored and never tried as an update.
        if (model.id != 0
                && updater().idEq(model.id).putAll(values).execute() != 0) {
            return selector().idEq(model.id).value();
        }
        // The values carry no id, so the new row's id is the one the insert returns, which need
        // not equal model.id; reading back by that row id returns what was actually stored.
        long id = conn.insert(schema, values, 0);
        return conn.findByRowId(schema, id);
    }

    /**
     * Each call builds a new selector from this relation through the constructor that takes a
     * relation; updater and deleter below follow the same pattern.
     */
    @NonNull
    @Override
    public History_Selector selector() {
        return new History_Selector(this);
    }

    @NonNull
    @Override
    public History_Updater updater() {
        return new History_Updater(this);
    }

    @NonNull
    @Override
    public History_Deleter deleter() {
        return new History_Deleter(this);
    }

    /**
     * Each uid filter adds one condition on the uid column; the single-value String forms differ
     * only in the operator text.
     */
    public History_Relation uidEq(@NonNull String value) {
        return where(schema.uid, "=", value);
    }

    public History_Relation uidNotEq(@NonNull String value) {
        return where(schema.uid, "<>", value);
    }

    /**
     * The boolean first argument of in chooses negation: false gives IN, true gives NOT IN, as
     * uidNotIn shows.
     */
    public History_Relation uidIn(@NonNull Collection<String> values) {
        return in(false, schema.uid, values);
    }

    public History_Relation uidNotIn(@NonNull Collection<String> values) {
        return in(true, schema.uid, values);
    }

    /**
     * Varargs forms wrap the array with Arrays.asList, a fixed-size list view of it, and defer to
     * the Collection overloads; being final, they cannot be overridden.
     */
    public final History_Relation uidIn(@NonNull String... values) {
        return uidIn(Arrays.asList(values));
    }

    public final History_Relation uidNotIn(@NonNull String... values) {
        return uidNotIn(Arrays.asList(values));
    }

    /**
     * GLOB uses SQLite's case-sensitive wildcards * and ?, while LIKE below uses % and _ and
     * ignores case for ASCII letters in SQLite.
     */
    public History_Relation uidGlob(@NonNull String value) {
        return where(schema.uid, "GLOB", value);
    }

    public History_Relation uidNotGlob(@NonNull String value) {
        return where(schema.uid, "NOT GLOB", value);
    }

    public History_Relation uidLike(@NonNull String value) {
        return where(schema.uid, "LIKE", value);
    }

    public History_Relation uidNotLike(@NonNull String value) {
        return where(schema.uid, "NOT LIKE", value);
    }

    public History_Relation uidLt(@NonNull String value) {
        return where(schema.uid, "<", value);
    }

    public History_Relation uidLe(@NonNull String value) {
        return where(schema.uid, "<=", value);
    }

    public History_Relation uidGt(@NonNull String value) {
        return where(schema.uid, ">", value);
    }

    public History_Relation uidGe(@NonNull String value) {
        return where(schema.uid, ">=", value);
    }

    /**
     * id filters take a primitive long, so no null can be passed here; only the In forms take
     * boxed Long values.
     */
    public History_Relation idEq(long value) {
        return where(schema.id, "=", value);
    }

    public History_Relation idNotEq(long value) {
        return where(schema.id, "<>", value);
    }

    public History_Relation idIn(@NonNull Collection<Long> values) {
        return in(false, schema.id, values);
    }

    public History_Relation idNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.id, values);
    }

    public final History_Relation idIn(@NonNull Long... values) {
        return idIn(Arrays.asList(values));
    }

    public final History_Relation idNotIn(@NonNull Long... values) {
        return idNotIn(Arrays.asList(values));
    }

    public History_Relation idLt(long value) {
        return where(schema.id, "<", value);
    }

    public History_Relation idLe(long value) {
        return where(schema.id, "<=", value);
    }

    public History_Relation idGt(long value) {
        return where(schema.id, ">", value);
    }

    public History_Relation idGe(long value) {
        return where(schema.id, ">=", value);
    }

    public History_Relation idBetween(long min, long max) {
        return whereBetween(schema.id, min, max);
    }

    public History_Relation orderByUidAsc() {
        return orderBy(schema.uid.orderInAscending());
    }

    public History_Relation orderByUidDesc() {
        return orderBy(schema.uid.orderInDescending());
    }

    /**
     * id orderings sort on the same schema column that the id filters test.
     */
    public History_Relation orderByIdAsc() {
        return orderBy(schema.id.orderInAscending());
    }

    public History_Relation orderByIdDesc() {
        return orderBy(schema.id.orderInDescending());
    }
}
