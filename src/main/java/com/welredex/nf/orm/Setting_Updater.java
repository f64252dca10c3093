/*
 * Builds an UPDATE on the Setting table: each setter records one column value in the inherited
 * contents map under its backticked name, and the id methods narrow which rows are changed.
 * Setters return this so calls chain; the relation's upsert uses it as
 * updater().idEq(id).putAll(values).execute(). Calling a setter twice for the same column keeps
 * only the last value, since ContentValues replaces entries by key.
 */
package com.welredex.nf.orm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

/**
 * Represents an UPDATE statement for {@code Setting} table.
 */
public class Setting_Updater extends RxUpdater<Setting, Setting_Updater> {

    /**
     * The same Setting_Schema the relation holds; every id condition reads schema.id from it.
     */
    final Setting_Schema schema;

    public Setting_Updater(RxOrmaConnection conn, Setting_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public Setting_Updater(Setting_Updater updater) {
        super(updater);
        this.schema = updater.getSchema();
    }

    /**
     * Used by Setting_Relation.updater(), which passes itself in; the schema is taken from the
     * relation.
     */
    public Setting_Updater(Setting_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }


    @Override
    public Setting_Updater clone() {
        return new Setting_Updater(this);
    }

    @NonNull
    @Override
    public Setting_Schema getSchema() {
        return schema;
    }

    // setters

    public Setting_Updater c1(@Nullable String value) {
        // c1 to c5 are the only setters with a null branch; a null is stored with putNull, so the
        // update sets the column to SQL NULL instead of leaving it out.
        if (value == null) {
            contents.putNull("`c1`");
        } else {
            contents.put("`c1`", value);
        }
        return this;
    }

    public Setting_Updater c2(@Nullable String value) {
        if (value == null) {
            contents.putNull("`c2`");
        } else {
            contents.put("`c2`", value);
        }
        return this;
    }

    public Setting_Updater c3(@Nullable String value) {
        if (value == null) {
            contents.putNull("`c3`");
        } else {
            contents.put("`c3`", value);
        }
        return this;
    }

    public Setting_Updater c4(@Nullable String value) {
        if (value == null) {
            contents.putNull("`c4`");
        } else {
            contents.put("`c4`", value);
        }
        return this;
    }

    public Setting_Updater c5(@Nullable String value) {
        if (value == null) {
            contents.putNull("`c5`");
        } else {
            contents.put("`c5`", value);
        }
        return this;
    }

    /**
     * The int is stored as given; i1 to i5 have no null form, so to leave such a column unchanged
     * the caller simply does not call its setter.
     */
    public Setting_Updater i1(int value) {
        contents.put("`i1`", value);
        return this;
    }

    public Setting_Updater i2(int value) {
        contents.put("`i2`", value);
        return this;
    }

    public Setting_Updater i3(int value) {
        contents.put("`i3`", value);
        return this;
    }

    public Setting_Updater i4(int value) {
        contents.put("`i4`", value);
        return this;
    }

    public Setting_Updater i5(int value) {
        contents.put("`i5`", value);
        return this;
    }

    /**
     * created_at and updated_at take a long and are stored unchanged; nothing in this class fills
     * them in on its own, so the caller must pass any value it wants written.
     */
    public Setting_Updater created_at(long value) {
        contents.put("`created_at`", value);
        return this;
    }

    public Setting_Updater updated_at(long value) {
        contents.put("`updated_at`", value);
        return this;
    }

    /**
     * From name onward the String setters are marked NonNull and have no null branch, unlike c1 to
     * c5, so they hand the value to contents without checking it.
     */
    public Setting_Updater name(@NonNull String value) {
        contents.put("`name`", value);
        return this;
    }

    public Setting_Updater package_name(@NonNull String value) {
        contents.put("`package_name`", value);
        return this;
    }

    public Setting_Updater target_url(@NonNull String value) {
        contents.put("`target_url`", value);
        return this;
    }

    public Setting_Updater basic_auth(@NonNull String value) {
        contents.put("`basic_auth`", value);
        return this;
    }

    public Setting_Updater basic_password(@NonNull String value) {
        contents.put("`basic_password`", value);
        return this;
    }

    public Setting_Updater active(@NonNull String value) {
        contents.put("`active`", value);
        return this;
    }

    public Setting_Updater method(@NonNull String value) {
        contents.put("`method`", value);
        return this;
    }

    public Setting_Updater param_title(@NonNull String value) {
        contents.put("`param_title`", value);
        return this;
    }

    public Setting_Updater param_text(@NonNull String value) {
        contents.put("`param_text`", value);
        return this;
    }

    public Setting_Updater param_sub_text(@NonNull String value) {
        contents.put("`param_sub_text`", value);
        return this;
    }

    public Setting_Updater param_big_text(@NonNull String value) {
        contents.put("`param_big_text`", value);
        return this;
    }

    public Setting_Updater param_info_text(@NonNull String value) {
        contents.put("`param_info_text`", value);
        return this;
    }

    public Setting_Updater param_app_name(@NonNull String value) {
        contents.put("`param_app_name`", value);
        return this;
    }

    public Setting_Updater param_package_name(@NonNull String value) {
        contents.put("`param_package_name`", value);
        return this;
    }

    /**
     * param1 and value1, like param2 and value2, are separate columns; setting one of a pair
     * leaves the other as it is in the row.
     */
    public Setting_Updater param1(@NonNull String value) {
        contents.put("`param1`", value);
        return this;
    }

    public Setting_Updater value1(@NonNull String value) {
        contents.put("`value1`", value);
        return this;
    }

    public Setting_Updater param2(@NonNull String value) {
        contents.put("`param2`", value);
        return this;
    }

    public Setting_Updater value2(@NonNull String value) {
        contents.put("`value2`", value);
        return this;
    }

    // for `id`

    public Setting_Updater idEq(long id) {
        // Each id method adds one condition on schema.id; upsert uses idEq so that only the row
        // carrying the model's id is changed.
        return where(schema.id, "=", id);
    }

    public Setting_Updater idNotEq(long id) {
        return where(schema.id, "<>", id);
    }

    /**
     * The boolean passed to in selects the form: false builds IN, while idNotIn passes true for
     * NOT IN over the same list.
     */
    public Setting_Updater idIn(@NonNull Collection<Long> idList) {
        return in(false, schema.id, idList);
    }

    public Setting_Updater idNotIn(@NonNull Collection<Long> idList) {
        return in(true, schema.id, idList);
    }

    /**
     * Wraps the varargs array with Arrays.asList and calls the collection overload, so both forms
     * produce the same condition.
     */
    public final Setting_Updater idIn(@NonNull Long... id) {
        return idIn(Arrays.asList(id));
    }

    public final Setting_Updater idNotIn(@NonNull Long... id) {
        return idNotIn(Arrays.asList(id));
    }

    public Setting_Updater idLt(long id) {
        return where(schema.id, "<", id);
    }

    public Setting_Updater idLe(long id) {
        return where(schema.id, "<=", id);
    }

    public Setting_Updater idGt(long id) {
        return where(schema.id, ">", id);
    }

    public Setting_Updater idGe(long id) {
        return where(schema.id, ">=", id);
    }

    /**
     * Passes the bounds to whereBetween in min, max order, adding one range condition on the id
     * column.
     */
    public Setting_Updater idBetween(long min, long max) {
        return whereBetween(schema.id, min, max);
    }

}
