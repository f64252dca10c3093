/*
 * Gives Setting rows a query surface over an RxOrmaConnection and a Setting_Schema, and spawns
 * selector, updater and deleter builders, each given this relation. Upsert gathers every column
 * except id into ContentValues and tries an UPDATE keyed on the model's id through the updater. If
 * that changes a row, the row is selected again; if not, the values are inserted and the new row
 * is read back by rowid. The id methods add conditions or ordering on the id column and return the
 * builder, so calls can be chained.
 */
package com.welredex.nf.orm;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

/**
 * Represents a relation for {@link Setting}.
 */
public class Setting_Relation extends RxRelation<Setting, Setting_Relation> {

    /**
     * Column descriptors for the table; every builder made from this relation gets the same
     * instance through getSchema.
     */
    final Setting_Schema schema;

    public Setting_Relation(RxOrmaConnection conn, Setting_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone; the schema comes from the source relation's getSchema rather
     * than from a separate argument.
     */
    public Setting_Relation(Setting_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }


    @Override
    public Setting_Relation clone() {
        return new Setting_Relation(this);
    }

    @NonNull
    @Override
    public Setting_Schema getSchema() {
        return schema;
    }

    /**
     * Fetch the latest row
     *
     * @param model the row
     * @return the latest row
     */
    @CheckResult
    @NonNull
    public Setting reload(@NonNull Setting model) {
        // Only model.id is read from the argument; the row is looked up again through a fresh
        // selector, so any other field the model holds is ignored.
        return selector().idEq(model.id).value();
    }

    @NonNull
    @Override
    public Setting upsertWithoutTransaction(@NonNull Setting model) {
        // Keys carry backticks, the same quoted names the updater setters write, so the whole map
        // can be handed to putAll unchanged; id is the one column left out.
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

        values.put("`name`", model.name);

        values.put("`package_name`", model.package_name);

        values.put("`target_url`", model.target_url);

        values.put("`basic_auth`", model.basic_auth);

        values.put("`basic_password`", model.basic_password);

        values.put("`active`", model.active);

        values.put("`method`", model.method);

        values.put("`param_title`", model.param_title);

        values.put("`param_text`", model.param_text);

        values.put("`param_sub_text`", model.param_sub_text);

        values.put("`param_big_text`", model.param_big_text);

        values.put("`param_info_text`", model.param_info_text);

        values.put("`param_app_name`", model.param_app_name);

        values.put("`param_package_name`", model.param_package_name);

        values.put("`param1`", model.param1);

        values.put("`value1`", model.value1);

        values.put("`param2`", model.param2);

        values.put("`value2`", model.value2);

        // An id of 0 is taken as a model not yet stored, so the update is skipped and the row goes
        // straight to the insert.
        if (model.id != 0) {
            int updatedRows = updater()
                    .idEq(model.id)
                    .putAll(values)
                    .execute();
            // Zero updated rows means no row has this id; for example id 5 with no row 5 falls
            // through to the insert below instead of returning.
            if (updatedRows != 0) {
                return selector().idEq(model.id).value();
            }
        }

        // The values hold no id, so the inserted row does not take model.id from them; the rowid
        // returned here is what the next line uses to read the stored row back.
        long rowId = conn.insert(schema, values, 0);
        return conn.findByRowId(schema, rowId);
    }


    @NonNull
    @Override
    public Setting_Selector selector() {
        return new Setting_Selector(this);
    }

    @NonNull
    @Override
    public Setting_Updater updater() {
        return new Setting_Updater(this);
    }

    @NonNull
    @Override
    public Setting_Deleter deleter() {
        return new Setting_Deleter(this);
    }

    // for `id`
    public Setting_Relation idEq(long id) {
        return where(schema.id, "=", id);
    }

    public Setting_Relation idNotEq(long id) {
        return where(schema.id, "<>", id);
    }

    public Setting_Relation idIn(@NonNull Collection<Long> idList) {
        return in(false, schema.id, idList);
    }

    public Setting_Relation idNotIn(@NonNull Collection<Long> idList) {
        return in(true, schema.id, idList);
    }

    /**
     * Wraps the varargs array with Arrays.asList and delegates to the collection overload, so both
     * forms build the same IN condition.
     */
    public final Setting_Relation idIn(@NonNull Long... id) {
        return idIn(Arrays.asList(id));
    }

    public final Setting_Relation idNotIn(@NonNull Long... id) {
        return idNotIn(Arrays.asList(id));
    }

    public Setting_Relation idLt(long id) {
        return where(schema.id, "<", id);
    }

    public Setting_Relation idLe(long id) {
        return where(schema.id, "<=", id);
    }

    public Setting_Relation idGt(long id) {
        return where(schema.id, ">", id);
    }

    public Setting_Relation idGe(long id) {
        return where(schema.id, ">=", id);
    }

    /**
     * Passes the bounds to whereBetween in min, max order.
     */
    public Setting_Relation idBetween(long min, long max) {
        return whereBetween(schema.id, min, max);
    }

    public Setting_Relation orderByIdAsc() {
        return orderBy(schema.id.orderInAscending());
    }

    public Setting_Relation orderByIdDesc() {
        return orderBy(schema.id.orderInDescending());
    }

}
