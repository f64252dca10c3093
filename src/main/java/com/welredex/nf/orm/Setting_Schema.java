/*
 * Maps the Setting model onto a SQLite table named Setting for the Orma library: each column is
 * described by a ColumnDef that reads its value from a model or from a cursor, and the schema
 * builds the CREATE, DROP and INSERT SQL and converts a model to ContentValues, to an argument
 * array or to bound statement parameters, and back from a cursor. Every one of these paths uses
 * the same column order (c1 to c5, i1 to i5, the two timestamps, the text columns, and id last),
 * so position n in the insert column list, the argument array, the bind index minus one and the
 * cursor index minus the offset all name the same column. An optional table alias is fixed at
 * construction and used only by the alias getters and the FROM clause; the shared INSTANCE has
 * none.
 */
package com.welredex.nf.orm;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.core.DatabaseStatement;
import com.github.gfx.android.orma.internal.Aliases;
import com.github.gfx.android.orma.internal.Schemas;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * {@link Schema} for {@link Setting}.
 */
public class Setting_Schema implements  Schema<Setting>{

    /**
     * The shared instance, equivalent to `new Setting_Schema(null)`.
     */
    public static final Setting_Schema INSTANCE = Schemas.register(new Setting_Schema());

    /**
     * Primary key column; it is last in every ordered list this schema builds, so it can be left
     * out of inserts by trimming the final slot.
     */
    public final ColumnDef<Setting, Long> id;

    /**
     * Five optional text columns, declared NULLABLE, so the table stores them without NOT NULL and
     * cursor reads check for SQL NULL first.
     */
    public final ColumnDef<Setting, String> c1;
    public final ColumnDef<Setting, String> c2;
    public final ColumnDef<Setting, String> c3;
    public final ColumnDef<Setting, String> c4;
    public final ColumnDef<Setting, String> c5;
    /**
     * Five optional integer columns, also NULLABLE; their cursor readers return null for SQL NULL
     * and otherwise an int read from the row.
     */
    public final ColumnDef<Setting, Integer> i1;
    public final ColumnDef<Setting, Integer> i2;
    public final ColumnDef<Setting, Integer> i3;
    public final ColumnDef<Setting, Integer> i4;
    public final ColumnDef<Setting, Integer> i5;

    /**
     * Created and updated timestamps are stored as INTEGER NOT NULL, because their column flags
     * are 0 and carry no NULLABLE bit.
     */
    public final ColumnDef<Setting, Long> created_at;

    public final ColumnDef<Setting, Long> updated_at;

    /**
     * This and every text column after it down to value2 has flags 0, so each is created as TEXT
     * NOT NULL and is checked for null in convertToArgs before any database work.
     */
    public final ColumnDef<Setting, String> name;

    public final ColumnDef<Setting, String> package_name;

    public final ColumnDef<Setting, String> target_url;

    public final ColumnDef<Setting, String> basic_auth;

    public final ColumnDef<Setting, String> basic_password;

    public final ColumnDef<Setting, String> active;

    public final ColumnDef<Setting, String> method;

    public final ColumnDef<Setting, String> param_title;

    public final ColumnDef<Setting, String> param_text;

    public final ColumnDef<Setting, String> param_sub_text;

    public final ColumnDef<Setting, String> param_big_text;

    public final ColumnDef<Setting, String> param_info_text;

    public final ColumnDef<Setting, String> param_app_name;

    public final ColumnDef<Setting, String> param_package_name;

    public final ColumnDef<Setting, String> param1;

    public final ColumnDef<Setting, String> value1;

    public final ColumnDef<Setting, String> param2;

    public final ColumnDef<Setting, String> value2;

    /**
     * Alias of this table inside a joined query, or null for a plain query; it is set once from
     * the column path and never changes.
     */
    @Nullable
    private final String alias;

    /**
     * Column names in result order, built once in the constructor from each ColumnDef's qualified
     * name so that queries can select them without rebuilding the array.
     */
    private final String[] defaultResultColumns;

    /**
     * Creates a {@link Schema} object without table aliases.
     */
    public Setting_Schema() {
        // Delegates with a null path, so the alias stays null and the FROM clause is just the
        // escaped table name.
        this(null);
    }

    /**
     * Creates a {@link Schema} object for the {@link Setting} class.
     *
     * @param path a hierarchical list of table aliases for nested-joined queries or {@code null} for base queries.
     */
    public Setting_Schema(@Nullable Aliases.ColumnPath path) {
        // The alias must be set before the ColumnDefs are built, since each ColumnDef receives
        // this schema and the result column names are computed from them at the end of this
        // constructor.
        this.alias = path != null ? path.getAlias() : null;

        // The flags mark id as primary key, auto-assigned and autoincrementing; together they
        // yield "INTEGER PRIMARY KEY AUTOINCREMENT" in the create statement and let inserts omit
        // id.
        this.id = new ColumnDef<Setting, Long>(
                this,
                "id",
                long.class, // value class
                "INTEGER",
                ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT
        ) {
            // Reads the key straight from the model field; because the type is Long, a primitive
            // field value is boxed on return.
            @NonNull
            @Override
            public Long get(@NonNull Setting model) {
                return model.id;
            }

            // The serialized form equals the model value here, since the column needs no type
            // conversion before it is written.
            @NonNull
            @Override
            public Long getSerialized(@NonNull Setting model) {
                return model.id;
            }

            // Reads the key without a null check, which matches a primary key column that SQLite
            // always fills.
            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }
        };

        // Nullable text column; the reader below returns null for SQL NULL, so a missing value
        // survives a round trip as null and not as an empty string.
        this.c1 = new ColumnDef<Setting, String>(
                this,
                "c1",
                String.class, // value class
                "TEXT",
                ColumnDef.NULLABLE
        ) {
            @Nullable
            @Override
            public String get(@NonNull Setting model) {
                return model.c1;
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Setting model) {
                return model.c1;
            }

            // Checks isNull before reading so that a NULL cell yields Java null for this optional
            // column.
            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };

        this.c2 = new ColumnDef<Setting, String>(
                this,
                "c2",
                String.class, // value class
                "TEXT",
                ColumnDef.NULLABLE
        ) {
            @Nullable
            @Override
            public String get(@NonNull Setting model) {
                return model.c2;
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Setting model) {
                return model.c2;
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };

        this.c3 = new ColumnDef<Setting, String>(
                this,
                "c3",
                String.class, // value class
                "TEXT",
                ColumnDef.NULLABLE
        ) {
            @Nullable
            @Override
            public String get(@NonNull Setting model) {
                return model.c3;
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Setting model) {
                return model.c3;
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };

        this.c4 = new ColumnDef<Setting, String>(
                this,
                "c4",
                String.class, // value class
                "TEXT",
                ColumnDef.NULLABLE
        ) {
            @Nullable
            @Override
            public String get(@NonNull Setting model) {
                return model.c4;
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Setting model) {
                return model.c4;
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };

        this.c5 = new ColumnDef<Setting, String>(
                this,
                "c5",
                String.class, // value class
                "TEXT",
                ColumnDef.NULLABLE
        ) {
            @Nullable
            @Override
            public String get(@NonNull Setting model) {
                return model.c5;
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull Setting model) {
                return model.c5;
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };

        // Declared with value class int but typed Integer, so the getters can also return null for
        // this NULLABLE column.
        this.i1 = new ColumnDef<Setting, Integer>(
                this,
                "i1",
                int.class, // value class
                "INTEGER",
                ColumnDef.NULLABLE
        ) {
            @Nullable
            @Override
            public Integer get(@NonNull Setting model) {
                return model.i1;
            }

            @Nullable
            @Override
            public Integer getSerialized(@NonNull Setting model) {
                return model.i1;
            }

            // A NULL cell becomes null; any other value is read with getInt and boxed, for example
            // a stored 7 is returned as Integer 7.
            @Nullable
            @Override
            public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getInt(index);
            }
        };

        this.i2 = new ColumnDef<Setting, Integer>(
                this,
                "i2",
                int.class, // value class
                "INTEGER",
                ColumnDef.NULLABLE
        ) {
            @Nullable
            @Override
            public Integer get(@NonNull Setting model) {
                return model.i2;
            }

            @Nullable
            @Override
            public Integer getSerialized(@NonNull Setting model) {
                return model.i2;
            }

            @Nullable
            @Override
            public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getInt(index);
            }
        };

        this.i3 = new ColumnDef<Setting, Integer>(
                this,
                "i3",
                int.class, // value class
                "INTEGER",
                ColumnDef.NULLABLE
        ) {
            @Nullable
            @Override
            public Integer get(@NonNull Setting model) {
                return model.i3;
            }

            @Nullable
            @Override
            public Integer getSerialized(@NonNull Setting model) {
                return model.i3;
            }

            @Nullable
            @Override
            public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getInt(index);
            }
        };

        this.i4 = new ColumnDef<Setting, Integer>(
                this,
                "i4",
                int.class, // value class
                "INTEGER",
                ColumnDef.NULLABLE
        ) {
            @Nullable
            @Override
            public Integer get(@NonNull Setting model) {
                return model.i4;
            }

            @Nullable
            @Override
            public Integer getSerialized(@NonNull Setting model) {
                return model.i4;
            }

            @Nullable
            @Override
            public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getInt(index);
            }
        };

        this.i5 = new ColumnDef<Setting, Integer>(
                this,
                "i5",
                int.class, // value class
                "INTEGER",
                ColumnDef.NULLABLE
        ) {
            @Nullable
            @Override
            public Integer get(@NonNull Setting model) {
                return model.i5;
            }

            @Nullable
            @Override
            public Integer getSerialized(@NonNull Setting model) {
                return model.i5;
            }

            @Nullable
            @Override
            public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getInt(index);
            }
        };

        // Flags 0 make this a required INTEGER column, so its getters are NonNull and the cursor
        // reader calls getLong directly.
        this.created_at = new ColumnDef<Setting, Long>(
                this,
                "created_at",
                long.class, // value class
                "INTEGER",
                0
        ) {
            @NonNull
            @Override
            public Long get(@NonNull Setting model) {
                return model.created_at;
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull Setting model) {
                return model.created_at;
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }
        };

        this.updated_at = new ColumnDef<Setting, Long>(
                this,
                "updated_at",
                long.class, // value class
                "INTEGER",
                0
        ) {
            @NonNull
            @Override
            public Long get(@NonNull Setting model) {
                return model.updated_at;
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull Setting model) {
                return model.updated_at;
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }
        };

        // Required text column; like every required text column below, its value is read and
        // written without a null branch.
        this.name = new ColumnDef<Setting, String>(
                this,
                "name",
                String.class, // value class
                "TEXT",
                0
        ) {
            @NonNull
            @Override
            public String get(@NonNull Setting model) {
                return model.name;
            }

            @NonNull
            @Override
            public String getSerialized(@NonNull Setting model) {
                return model.name;
            }

            // Reads the string directly with no isNull check, because the create statement
            // declares this column NOT NULL.
            @NonNull
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getString(index);
            }
        };

        this.package_name = new ColumnDef<Setting, String>(
                this,
                "package_name",
                String.class, // value class
                "TEXT",
                0
        ) {
            @NonNull
            @Override
            public String get(@NonNull Setting model) {
                return model.package_name;
            }

            @NonNull
            @Override
            public String getSerialized(@NonNull Setting model) {
                return model.package_name;
            }

            @NonNull
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getString(index);
            }
        };

        this.target_url = new ColumnDef<Setting, String>(
                this,
                "target_url",
                String.class, // value class
                "TEXT",
                0
        ) {
            @NonNull
            @Override
            public String get(@NonNull Setting model) {
                return model.target_url;
            }

            @NonNull
            @Override
            public String getSerialized(@NonNull Setting model) {
                return model.target_url;
            }

            @NonNull
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getString(index);
            }
        };

        this.basic_auth = new ColumnDef<Setting, String>(
                this,
                "basic_auth",
                String.class, // value class
                "TEXT",
                0
        ) {
            @NonNull
            @Override
            public String get(@NonNull Setting model) {
                return model.basic_auth;
            }

            @NonNull
            @Override
            public String getSerialized(@NonNull Setting model) {
                return model.basic_auth;
            }

            @NonNull
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getString(index);
            }
        };

        this.basic_password = new ColumnDef<Setting, String>(
                this,
                "basic_password",
                String.class, // value class
                "TEXT",
                0
        ) {
            @NonNull
            @Override
            public String get(@NonNull Setting model) {
                return model.basic_password;
            }

            @NonNull
            @Override
            public String getSerialized(@NonNull Setting model) {
                return model.basic_password;
            }

            @NonNull
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getString(index);
            }
        };

        this.active = new ColumnDef<Setting, String>(
                this,
                "active",
                String.class, // value class
                "TEXT",
                0
        ) {
            @NonNull
            @Override
            public String get(@NonNull Setting model) {
                return model.active;
            }

            @NonNull
            @Override
            public String getSerialized(@NonNull Setting model) {
                return model.active;
            }

            @NonNull
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getString(index);
            }
        };

        this.method = new ColumnDef<Setting, String>(
                this,
                "method",
                String.class, // value class
                "TEXT",
                0
        ) {
            @NonNull
            @Override
            public String get(@NonNull Setting model) {
                return model.method;
            }

            @NonNull
            @Override
            public String getSerialized(@NonNull Setting model) {
                return model.method;
            }

            @NonNull
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getString(index);
            }
        };

        this.param_title = new ColumnDef<Setting, String>(
                this,
                "param_title",
                String.class, // value class
                "TEXT",
                0
        ) {
            @NonNull
            @Override
            public String get(@NonNull Setting model) {
                return model.param_title;
            }

            @NonNull
            @Override
            public String getSerialized(@NonNull Setting model) {
                return model.param_title;
            }

            @NonNull
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getString(index);
            }
        };

        this.param_text = new ColumnDef<Setting, String>(
                this,
                "param_text",
                String.class, // value class
                "TEXT",
                0
        ) {
            @NonNull
            @Override
            public String get(@NonNull Setting model) {
                return model.param_text;
            }

            @NonNull
            @Override
            public String getSerialized(@NonNull Setting model) {
                return model.param_text;
            }

            @NonNull
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getString(index);
            }
        };

        this.param_sub_text = new ColumnDef<Setting, String>(
                this,
                "param_sub_text",
                String.class, // value class
                "TEXT",
                0
        ) {
            @NonNull
            @Override
            public String get(@NonNull Setting model) {
                return model.param_sub_text;
            }

            @NonNull
            @Override
            public String getSerialized(@NonNull Setting model) {
                return model.param_sub_text;
            }

            @NonNull
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getString(index);
            }
        };

        this.param_big_text = new ColumnDef<Setting, String>(
                this,
                "param_big_text",
                String.class, // value class
                "TEXT",
                0
        ) {
            @NonNull
            @Override
            public String get(@NonNull Setting model) {
                return model.param_big_text;
            }

            @NonNull
            @Override
            public String getSerialized(@NonNull Setting model) {
                return model.param_big_text;
            }

            @NonNull
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getString(index);
            }
        };

        this.param_info_text = new ColumnDef<Setting, String>(
                this,
                "param_info_text",
                String.class, // value class
                "TEXT",
                0
        ) {
            @NonNull
            @Override
            public String get(@NonNull Setting model) {
                return model.param_info_text;
            }

            @NonNull
            @Override
            public String getSerialized(@NonNull Setting model) {
                return model.param_info_text;
            }

            @NonNull
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getString(index);
            }
        };

        this.param_app_name = new ColumnDef<Setting, String>(
                this,
                "param_app_name",
                String.class, // value class
                "TEXT",
                0
        ) {
            @NonNull
            @Override
            public String get(@NonNull Setting model) {
                return model.param_app_name;
            }

            @NonNull
            @Override
            public String getSerialized(@NonNull Setting model) {
                return model.param_app_name;
            }

            @NonNull
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getString(index);
            }
        };

        this.param_package_name = new ColumnDef<Setting, String>(
                this,
                "param_package_name",
                String.class, // value class
                "TEXT",
                0
        ) {
            @NonNull
            @Override
            public String get(@NonNull Setting model) {
                return model.param_package_name;
            }

            @NonNull
            @Override
            public String getSerialized(@NonNull Setting model) {
                return model.param_package_name;
            }

            @NonNull
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getString(index);
            }
        };

        this.param1 = new ColumnDef<Setting, String>(
                this,
                "param1",
                String.class, // value class
                "TEXT",
                0
        ) {
            @NonNull
            @Override
            public String get(@NonNull Setting model) {
                return model.param1;
            }

            @NonNull
            @Override
            public String getSerialized(@NonNull Setting model) {
                return model.param1;
            }

            @NonNull
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getString(index);
            }
        };

        this.value1 = new ColumnDef<Setting, String>(
                this,
                "value1",
                String.class, // value class
                "TEXT",
                0
        ) {
            @NonNull
            @Override
            public String get(@NonNull Setting model) {
                return model.value1;
            }

            @NonNull
            @Override
            public String getSerialized(@NonNull Setting model) {
                return model.value1;
            }

            @NonNull
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getString(index);
            }
        };

        this.param2 = new ColumnDef<Setting, String>(
                this,
                "param2",
                String.class, // value class
                "TEXT",
                0
        ) {
            @NonNull
            @Override
            public String get(@NonNull Setting model) {
                return model.param2;
            }

            @NonNull
            @Override
            public String getSerialized(@NonNull Setting model) {
                return model.param2;
            }

            @NonNull
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getString(index);
            }
        };

        this.value2 = new ColumnDef<Setting, String>(
                this,
                "value2",
                String.class, // value class
                "TEXT",
                0
        ) {
            @NonNull
            @Override
            public String get(@NonNull Setting model) {
                return model.value2;
            }

            @NonNull
            @Override
            public String getSerialized(@NonNull Setting model) {
                return model.value2;
            }

            @NonNull
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getString(index);
            }
        };

        // The order here matches getColumns and newModelFromCursor, with id last; a query that
        // selects these names puts id at cursor index 30 plus the offset.
        this.defaultResultColumns = new String[] {

                c1.getQualifiedName(),
                c2.getQualifiedName(),
                c3.getQualifiedName(),
                c4.getQualifiedName(),
                c5.getQualifiedName(),
                i1.getQualifiedName(),
                i2.getQualifiedName(),
                i3.getQualifiedName(),
                i4.getQualifiedName(),
                i5.getQualifiedName(),

                created_at.getQualifiedName(),

                updated_at.getQualifiedName(),

                name.getQualifiedName(),

                package_name.getQualifiedName(),

                target_url.getQualifiedName(),

                basic_auth.getQualifiedName(),

                basic_password.getQualifiedName(),

                active.getQualifiedName(),

                method.getQualifiedName(),

                param_title.getQualifiedName(),

                param_text.getQualifiedName(),

                param_sub_text.getQualifiedName(),

                param_big_text.getQualifiedName(),

                param_info_text.getQualifiedName(),

                param_app_name.getQualifiedName(),

                param_package_name.getQualifiedName(),

                param1.getQualifiedName(),

                value1.getQualifiedName(),

                param2.getQualifiedName(),

                value2.getQualifiedName(),

                id.getQualifiedName(),
        };
    }

    /**
     * Names the model class this schema maps, so the library can tie the schema to Setting.
     */
    @NonNull
    @Override
    public Class<Setting> getModelClass() {
        return Setting.class;
    }

    /**
     * Returns the raw alias, or null when this schema serves a plain query.
     */
    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    /**
     * Wraps the alias in backticks so it can be used as an identifier in SQL; for alias s1 the
     * result is `s1`, and with no alias the result is null.
     */
    @Nullable
    @Override
    public String getEscapedTableAlias() {
        return alias != null ? "`" + alias + "`" : null;
    }

    /**
     * Builds the table part of a FROM clause: with no alias it is `Setting`, and with alias s1 it
     * is `Setting` AS `s1`.
     */
    @NonNull
    @Override
    public String getSelectFromTableClause() {
        return getEscapedTableName() + (alias != null ? " AS " + getEscapedTableAlias() : "");
    }

    /**
     * Returns the id ColumnDef, which is the only column carrying the PRIMARY_KEY flag.
     */
    @NonNull
    @Override
    public ColumnDef<Setting, Long> getPrimaryKey() {
        return id;
    }

    /**
     * Lists all 31 ColumnDefs in the shared column order with id last.
     */
    @NonNull
    @Override
    public List<ColumnDef<Setting, ?>> getColumns() {
        // A new list is built on each call; the order must stay in step with the result columns,
        // the insert SQL and the cursor reader.
        return Arrays.<ColumnDef<Setting, ?>>asList(c1, c2, c3, c4, c5, i1, i2, i3, i4, i5, created_at, updated_at, name, package_name, target_url, basic_auth, basic_password, active, method, param_title, param_text, param_sub_text, param_big_text, param_info_text, param_app_name, param_package_name, param1, value1, param2, value2, id);
    }

    /**
     * Returns the array built in the constructor; the same array instance is handed out on every
     * call.
     */
    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    /**
     * The table defines no indexes, so no index statements are produced.
     */
    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        return Collections.emptyList();
    }

    /**
     * Builds the INSERT SQL for one row: the conflict keyword is chosen from onConflict, then
     * withoutId picks a 30-column list without id or a 31-column list ending with id.
     */
    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean withoutId) {
        StringBuilder sb = new StringBuilder();

        // The conflict clause is appended right after INSERT, so for REPLACE the text starts with
        // "INSERT OR REPLACE INTO".
        sb.append("INSERT");

        // Each known OnConflict constant maps to the matching SQLite OR clause.
        switch (onConflict) {
            // With no conflict algorithm, plain INSERT is kept and SQLite's default conflict
            // handling applies.
            case OnConflict.NONE:
                // nothing written
                break;
            case OnConflict.ROLLBACK:
                sb.append(" OR ROLLBACK");
                break;
            case OnConflict.ABORT:
                sb.append(" OR ABORT");
                break;
            case OnConflict.FAIL:
                sb.append(" OR FAIL");
                break;
            case OnConflict.IGNORE:
                sb.append(" OR IGNORE");
                break;
            case OnConflict.REPLACE:
                sb.append(" OR REPLACE");
                break;
            // Any value outside the OnConflict constants is rejected before SQL is built, so a bad
            // code never reaches the database.
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }

        // the order of column names must match the argument order of convertToArgs and bindArgs
        if (withoutId) {
            // Without id the statement has 30 columns and 30 placeholders, and SQLite assigns the
            // key through AUTOINCREMENT.
            sb.append(" INTO `Setting` (`c1`,`c2`,`c3`,`c4`,`c5`,`i1`,`i2`,`i3`,`i4`,`i5`,`created_at`,`updated_at`,`name`,`package_name`,`target_url`,`basic_auth`,`basic_password`,`active`,`method`,`param_title`,`param_text`,`param_sub_text`,`param_big_text`,`param_info_text`,`param_app_name`,`param_package_name`,`param1`,`value1`,`param2`,`value2`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        } else {
            // With id the statement has 31 columns and placeholders, id last, so the model's own
            // key value is inserted.
            sb.append(" INTO `Setting` (`c1`,`c2`,`c3`,`c4`,`c5`,`i1`,`i2`,`i3`,`i4`,`i5`,`created_at`,`updated_at`,`name`,`package_name`,`target_url`,`basic_auth`,`basic_password`,`active`,`method`,`param_title`,`param_text`,`param_sub_text`,`param_big_text`,`param_info_text`,`param_app_name`,`param_package_name`,`param1`,`value1`,`param2`,`value2`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        }

        return sb.toString();
    }

    /**
     * Fills ContentValues keyed by column name for insert or update calls that take ContentValues;
     * since keys are names, their order does not matter here.
     */
    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull Setting model, boolean withoutId) {
        Setting value = model;
        ContentValues values = new ContentValues();
        // Null optional text is stored with putNull, so the key is still present and the column is
        // written as SQL NULL.
        if (value.c1 != null) { values.put("c1", value.c1); } else { values.putNull("c1"); };
        if (value.c2 != null) { values.put("c2", value.c2); } else { values.putNull("c2"); };
        if (value.c3 != null) { values.put("c3", value.c3); } else { values.putNull("c3"); };
        if (value.c4 != null) { values.put("c4", value.c4); } else { values.putNull("c4"); };
        if (value.c5 != null) { values.put("c5", value.c5); } else { values.putNull("c5"); };
        // The integer, timestamp and required text fields are put directly, without the null
        // branch used for c1 to c5.
        values.put("i1", value.i1);
        values.put("i2", value.i2);
        values.put("i3", value.i3);
        values.put("i4", value.i4);
        values.put("i5", value.i5);
        values.put("created_at", value.created_at);
        values.put("updated_at", value.updated_at);
        values.put("name", value.name);
        values.put("package_name", value.package_name);
        values.put("target_url", value.target_url);
        values.put("basic_auth", value.basic_auth);
        values.put("basic_password", value.basic_password);
        values.put("active", value.active);
        values.put("method", value.method);
        values.put("param_title", value.param_title);
        values.put("param_text", value.param_text);
        values.put("param_sub_text", value.param_sub_text);
        values.put("param_big_text", value.param_big_text);
        values.put("param_info_text", value.param_info_text);
        values.put("param_app_name", value.param_app_name);
        values.put("param_package_name", value.param_package_name);
        values.put("param1", value.param1);
        values.put("value1", value.value1);
        values.put("param2", value.param2);
        values.put("value2", value.value2);

        // The id key is added only when withoutId is false, so an insert that lets SQLite assign
        // the key never sends one.
        if (!withoutId) {
            values.put("id", value.id);
        }

        return values;
    }

    /**
     * Builds positional arguments for the insert SQL: slot n holds the value for the nth column of
     * getInsertStatement with the same withoutId flag.
     */
    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull Setting model,  boolean withoutId) {
        Setting value = model;
        // Sizes the array to the column count, 30 without id and 31 with it, so its length matches
        // the placeholders of the matching insert statement.
        Object[] args = new Object[withoutId ? 30 : 31];
        // A null optional text field leaves its slot unset, and a new Object array starts with
        // null in every slot, so the argument is NULL.
        if (value.c1 != null) { args[0] = value.c1; }
        if (value.c2 != null) { args[1] = value.c2; }
        if (value.c3 != null) { args[2] = value.c3; }
        if (value.c4 != null) { args[3] = value.c4; }
        if (value.c5 != null) { args[4] = value.c5; }
        args[5] = value.i1;
        args[6] = value.i2;
        args[7] = value.i3;
        args[8] = value.i4;
        args[9] = value.i5;
        args[10] = value.created_at;
        args[11] = value.updated_at;
        // Each required text field is checked before use; a null throws IllegalArgumentException
        // naming the field, so no partly filled argument array is returned.
        if (value.name == null) { throw new IllegalArgumentException("Setting.name must not be null, or use @Nullable to declare it as NULL"); }
        args[12] = value.name;
        if (value.package_name == null) { throw new IllegalArgumentException("Setting.package_name must not be null, or use @Nullable to declare it as NULL"); }
        args[13] = value.package_name;
        if (value.target_url == null) { throw new IllegalArgumentException("Setting.target_url must not be null, or use @Nullable to declare it as NULL"); }
        args[14] = value.target_url;
        if (value.basic_auth == null) { throw new IllegalArgumentException("Setting.basic_auth must not be null, or use @Nullable to declare it as NULL"); }
        args[15] = value.basic_auth;
        if (value.basic_password == null) { throw new IllegalArgumentException("Setting.basic_password must not be null, or use @Nullable to declare it as NULL"); }
        args[16] = value.basic_password;
        if (value.active == null) { throw new IllegalArgumentException("Setting.active must not be null, or use @Nullable to declare it as NULL"); }
        args[17] = value.active;
        if (value.method == null) { throw new IllegalArgumentException("Setting.method must not be null, or use @Nullable to declare it as NULL"); }
        args[18] = value.method;
        if (value.param_title == null) { throw new IllegalArgumentException("Setting.param_title must not be null, or use @Nullable to declare it as NULL"); }
        args[19] = value.param_title;
        if (value.param_text == null) { throw new IllegalArgumentException("Setting.param_text must not be null, or use @Nullable to declare it as NULL"); }
        args[20] = value.param_text;
        if (value.param_sub_text == null) { throw new IllegalArgumentException("Setting.param_sub_text must not be null, or use @Nullable to declare it as NULL"); }
        args[21] = value.param_sub_text;
        if (value.param_big_text == null) { throw new IllegalArgumentException("Setting.param_big_text must not be null, or use @Nullable to declare it as NULL"); }
        args[22] = value.param_big_text;
        if (value.param_info_text == null) { throw new IllegalArgumentException("Setting.param_info_text must not be null, or use @Nullable to declare it as NULL"); }
        args[23] = value.param_info_text;
        if (value.param_app_name == null) { throw new IllegalArgumentException("Setting.param_app_name must not be null, or use @Nullable to declare it as NULL"); }
        args[24] = value.param_app_name;
        if (value.param_package_name == null) { throw new IllegalArgumentException("Setting.param_package_name must not be null, or use @Nullable to declare it as NULL"); }
        args[25] = value.param_package_name;
        if (value.param1 == null) { throw new IllegalArgumentException("Setting.param1 must not be null, or use @Nullable to declare it as NULL"); }
        args[26] = value.param1;
        if (value.value1 == null) { throw new IllegalArgumentException("Setting.value1 must not be null, or use @Nullable to declare it as NULL"); }
        args[27] = value.value1;
        if (value.param2 == null) { throw new IllegalArgumentException("Setting.param2 must not be null, or use @Nullable to declare it as NULL"); }
        args[28] = value.param2;
        if (value.value2 == null) { throw new IllegalArgumentException("Setting.value2 must not be null, or use @Nullable to declare it as NULL"); }
        args[29] = value.value2;

        // Slot 30 exists only in the 31-slot array, which is why id is written only when withoutId
        // is false.
        if (!withoutId) {
            args[30] = value.id;
        }

        return args;
    }

    /**
     * Binds the model into a prepared insert statement built with the same withoutId flag, one
     * parameter per column in the shared order.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull Setting model, boolean withoutId) {
        Setting value = model;
        // Statement parameters are numbered from 1, so c1 goes to index 1 and value2 to index 30.
        int index = 1;
        // Each bind advances the index, including bindNull for a null optional text value, so
        // later columns keep their positions.
        if (value.c1 != null) { stmt.bindString(index++, value.c1); } else { stmt.bindNull(index++); };
        if (value.c2 != null) { stmt.bindString(index++, value.c2); } else { stmt.bindNull(index++); };
        if (value.c3 != null) { stmt.bindString(index++, value.c3); } else { stmt.bindNull(index++); };
        if (value.c4 != null) { stmt.bindString(index++, value.c4); } else { stmt.bindNull(index++); };
        if (value.c5 != null) { stmt.bindString(index++, value.c5); } else { stmt.bindNull(index++); };
        // The integer and timestamp columns are bound as longs, the only integer binding the
        // statement offers.
        stmt.bindLong(index++, value.i1);
        stmt.bindLong(index++, value.i2);
        stmt.bindLong(index++, value.i3);
        stmt.bindLong(index++, value.i4);
        stmt.bindLong(index++, value.i5);
        stmt.bindLong(index++, value.created_at);
        stmt.bindLong(index++, value.updated_at);
        stmt.bindString(index++, value.name);
        stmt.bindString(index++, value.package_name);
        stmt.bindString(index++, value.target_url);
        stmt.bindString(index++, value.basic_auth);
        stmt.bindString(index++, value.basic_password);
        stmt.bindString(index++, value.active);
        stmt.bindString(index++, value.method);
        stmt.bindString(index++, value.param_title);
        stmt.bindString(index++, value.param_text);
        stmt.bindString(index++, value.param_sub_text);
        stmt.bindString(index++, value.param_big_text);
        stmt.bindString(index++, value.param_info_text);
        stmt.bindString(index++, value.param_app_name);
        stmt.bindString(index++, value.param_package_name);
        stmt.bindString(index++, value.param1);
        stmt.bindString(index++, value.value1);
        stmt.bindString(index++, value.param2);
        stmt.bindString(index++, value.value2);

        // After 30 binds the index is already 31, so id is bound there without incrementing again.
        if (!withoutId) {
            stmt.bindLong(index, value.id);
        }
    }

    /**
     * Builds a Setting from one cursor row, reading each column at its position in the shared
     * order plus offset.
     */
    @NonNull
    @Override
    public Setting newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, final int offset) {
        Setting value = new Setting();
        // Offset shifts every read for joined rows; with offset 0 c1 is at index 0, and with
        // offset 31 it is at index 31.
        value.c1 = cursor.isNull(0 + offset) ? null : cursor.getString(0 + offset);
        value.c2 = cursor.isNull(1 + offset) ? null : cursor.getString(1 + offset);
        value.c3 = cursor.isNull(2 + offset) ? null : cursor.getString(2 + offset);
        value.c4 = cursor.isNull(3 + offset) ? null : cursor.getString(3 + offset);
        value.c5 = cursor.isNull(4 + offset) ? null : cursor.getString(4 + offset);
        // Optional integer columns become null on SQL NULL and otherwise take getInt's value.
        value.i1 = cursor.isNull(5 + offset) ? null : cursor.getInt(5 + offset);
        value.i2 = cursor.isNull(6 + offset) ? null : cursor.getInt(6 + offset);
        value.i3 = cursor.isNull(7 + offset) ? null : cursor.getInt(7 + offset);
        value.i4 = cursor.isNull(8 + offset) ? null : cursor.getInt(8 + offset);
        value.i5 = cursor.isNull(9 + offset) ? null : cursor.getInt(9 + offset);
        // Required columns are read without null checks, since the table declares them NOT NULL.
        value.created_at = cursor.getLong(10 + offset);
        value.updated_at = cursor.getLong(11 + offset);
        value.name = cursor.getString(12 + offset);
        value.package_name = cursor.getString(13 + offset);
        value.target_url = cursor.getString(14 + offset);
        value.basic_auth = cursor.getString(15 + offset);
        value.basic_password = cursor.getString(16 + offset);
        value.active = cursor.getString(17 + offset);
        value.method = cursor.getString(18 + offset);
        value.param_title = cursor.getString(19 + offset);
        value.param_text = cursor.getString(20 + offset);
        value.param_sub_text = cursor.getString(21 + offset);
        value.param_big_text = cursor.getString(22 + offset);
        value.param_info_text = cursor.getString(23 + offset);
        value.param_app_name = cursor.getString(24 + offset);
        value.param_package_name = cursor.getString(25 + offset);
        value.param1 = cursor.getString(26 + offset);
        value.value1 = cursor.getString(27 + offset);
        value.param2 = cursor.getString(28 + offset);
        value.value2 = cursor.getString(29 + offset);
        // id is read last from index 30 plus offset, so a query must place it after value2, as the
        // default result columns do.
        value.id = cursor.getLong(30 + offset);
        return value;
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // Columns with NULLABLE flags get no constraint, the others get NOT NULL, and id gets
        // INTEGER PRIMARY KEY AUTOINCREMENT; names are quoted in backticks like the other SQL
        // built here.
        return ("CREATE TABLE " + "`Setting`" + " ("
                + "`c1` TEXT "
                + ", `c2` TEXT "
                + ", `c3` TEXT "
                + ", `c4` TEXT "
                + ", `c5` TEXT "
                + ", `i1` INTEGER "
                + ", `i2` INTEGER "
                + ", `i3` INTEGER "
                + ", `i4` INTEGER "
                + ", `i5` INTEGER "
                + ", `created_at` INTEGER NOT NULL"
                + ", `updated_at` INTEGER NOT NULL"
                + ", `name` TEXT NOT NULL"
                + ", `package_name` TEXT NOT NULL"
                + ", `target_url` TEXT NOT NULL"
                + ", `basic_auth` TEXT NOT NULL"
                + ", `basic_password` TEXT NOT NULL"
                + ", `active` TEXT NOT NULL"
                + ", `method` TEXT NOT NULL"
                + ", `param_title` TEXT NOT NULL"
                + ", `param_text` TEXT NOT NULL"
                + ", `param_sub_text` TEXT NOT NULL"
                + ", `param_big_text` TEXT NOT NULL"
                + ", `param_info_text` TEXT NOT NULL"
                + ", `param_app_name` TEXT NOT NULL"
                + ", `param_package_name` TEXT NOT NULL"
                + ", `param1` TEXT NOT NULL"
                + ", `value1` TEXT NOT NULL"
                + ", `param2` TEXT NOT NULL"
                + ", `value2` TEXT NOT NULL"
                + ", `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
    }

    /**
     * IF EXISTS lets the drop run on a database where the table was never created, without raising
     * an error.
     */
    @NonNull
    @Override
    public String getDropTableStatement() {
        return ("DROP TABLE IF EXISTS " + "`Setting`");
    }

    /**
     * Backtick-quoted table name, used by getSelectFromTableClause and matching the name in the
     * insert and create statements.
     */
    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`Setting`";
    }

    /**
     * Bare table name without quoting, for callers that need the identifier as plain text.
     */
    @NonNull
    @Override
    public String getTableName() {
        return "Setting";
    }
}
