/*
 * Maps the History model to and from one SQLite table named History, with 25 columns. Each public
 * ColumnDef field describes one column: how to read it from a model, what to write for it, and how
 * to read it back from a Cursor. The table-level methods build the CREATE, INDEX, DROP and INSERT
 * SQL. The three writers (convertToContentValues, bindArgs and convertToArgs) and the reader
 * newModelFromCursor all walk the columns in one shared order, c1 through is_send, with id last.
 * Dropping the final position is how escapePrimaryKey leaves id for SQLite to assign. The optional
 * alias set in the constructor is the only state that differs between instances.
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
import java.util.List;

public class History_Schema implements Schema<History> {
    /**
     * Shared instance with no alias, built with the no-argument constructor and stored as whatever
     * Schemas.register hands back. Code that needs an aliased table, for example in a join,
     * constructs its own instance with a ColumnPath instead.
     */
    public static final History_Schema INSTANCE = Schemas.register(new History_Schema());

    /**
     * Table alias taken from the ColumnPath given to the constructor, or null when there is none.
     * getTableAlias, getEscapedTableAlias and getSelectFromTableClause read it, and it is fixed
     * for the instance's lifetime.
     */
    @Nullable
    private final String alias;

    /**
     * The five c columns are nullable TEXT. A null field is stored as SQL NULL and read back as
     * null rather than failing.
     */
    public final ColumnDef<History, String> c1;

    public final ColumnDef<History, String> c2;

    public final ColumnDef<History, String> c3;

    public final ColumnDef<History, String> c4;

    public final ColumnDef<History, String> c5;

    /**
     * The five i columns are nullable INTEGER, read back as null when the stored value is SQL
     * NULL.
     */
    public final ColumnDef<History, Integer> i1;

    public final ColumnDef<History, Integer> i2;

    public final ColumnDef<History, Integer> i3;

    public final ColumnDef<History, Integer> i4;

    public final ColumnDef<History, Integer> i5;

    /**
     * The two timestamp columns are stored as INTEGER NOT NULL and read back with Cursor.getLong.
     */
    public final ColumnDef<History, Long> created_at;

    public final ColumnDef<History, Long> updated_at;

    /**
     * The only column with the INDEXED flag, which matches the single statement returned by
     * getCreateIndexStatements.
     */
    public final ColumnDef<History, String> uid;

    public final ColumnDef<History, String> label;

    public final ColumnDef<History, String> name;

    public final ColumnDef<History, String> package_name;

    public final ColumnDef<History, String> post_time_str;

    public final ColumnDef<History, Long> post_time;

    public final ColumnDef<History, String> title;

    public final ColumnDef<History, String> text;

    public final ColumnDef<History, String> sub_text;

    public final ColumnDef<History, String> big_text;

    public final ColumnDef<History, String> info_text;

    public final ColumnDef<History, Integer> is_send;

    /**
     * Primary key. It is the last column in every ordered list here, so omitting it only shortens
     * the tail of the column list, the placeholders and the argument array.
     */
    public final ColumnDef<History, Long> id;

    /**
     * Qualified names of all 25 columns, in the shared column order, built once per instance in
     * the constructor.
     */
    private final String[] defaultResultColumns;

    /**
     * The cast selects the ColumnPath overload, so this gives an instance with a null alias, as
     * used by INSTANCE.
     */
    public History_Schema() {
        this((Aliases.ColumnPath) null);
    }

    public History_Schema(@Nullable Aliases.ColumnPath path) {
        // A null path gives a null alias. Every alias-dependent method then falls back to the bare
        // table name.
        alias = path != null ? path.getAlias() : null;
        // Each ColumnDef is created with this schema, the SQL column name, the Java type, the SQL
        // type and flags. get and getSerialized both return the raw field, because the stored
        // value needs no conversion for any column here.
        c1 = new ColumnDef<History, String>(this, "c1", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            public @Nullable String get(@NonNull History m) {
                return m.c1;
            }

            @Override
            public @Nullable String getSerialized(@NonNull History m) {
                return m.c1;
            }

            @Override
            public @Nullable String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // Checking isNull first turns SQL NULL into a Java null, so a nullable text column
                // round-trips a missing value unchanged.
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
        };
        c2 = new ColumnDef<History, String>(this, "c2", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            public @Nullable String get(@NonNull History m) {
                return m.c2;
            }

            @Override
            public @Nullable String getSerialized(@NonNull History m) {
                return m.c2;
            }

            @Override
            public @Nullable String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
        };
        c3 = new ColumnDef<History, String>(this, "c3", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            public @Nullable String get(@NonNull History m) {
                return m.c3;
            }

            @Override
            public @Nullable String getSerialized(@NonNull History m) {
                return m.c3;
            }

            @Override
            public @Nullable String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
        };
        c4 = new ColumnDef<History, String>(this, "c4", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            public @Nullable String get(@NonNull History m) {
                return m.c4;
            }

            @Override
            public @Nullable String getSerialized(@NonNull History m) {
                return m.c4;
            }

            @Override
            public @Nullable String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
        };
        c5 = new ColumnDef<History, String>(this, "c5", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            public @Nullable String get(@NonNull History m) {
                return m.c5;
            }

            @Override
            public @Nullable String getSerialized(@NonNull History m) {
                return m.c5;
            }

            @Override
            public @Nullable String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
        };
        // The declared Java type is int.class while the flag is NULLABLE. The overrides use
        // Integer, so get and getFromCursor can yield null.
        i1 = new ColumnDef<History, Integer>(this, "i1", int.class, "INTEGER", ColumnDef.NULLABLE) {
            @Override
            public @Nullable Integer get(@NonNull History m) {
                return m.i1;
            }

            @Override
            public @Nullable Integer getSerialized(@NonNull History m) {
                return m.i1;
            }

            @Override
            public @Nullable Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // The isNull check comes first because getInt cannot itself express NULL. Without
                // the check, a stored NULL would not come back as null.
                return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
            }
        };
        i2 = new ColumnDef<History, Integer>(this, "i2", int.class, "INTEGER", ColumnDef.NULLABLE) {
            @Override
            public @Nullable Integer get(@NonNull History m) {
                return m.i2;
            }

            @Override
            public @Nullable Integer getSerialized(@NonNull History m) {
                return m.i2;
            }

            @Override
            public @Nullable Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
            }
        };
        i3 = new ColumnDef<History, Integer>(this, "i3", int.class, "INTEGER", ColumnDef.NULLABLE) {
            @Override
            public @Nullable Integer get(@NonNull History m) {
                return m.i3;
            }

            @Override
            public @Nullable Integer getSerialized(@NonNull History m) {
                return m.i3;
            }

            @Override
            public @Nullable Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
            }
        };
        i4 = new ColumnDef<History, Integer>(this, "i4", int.class, "INTEGER", ColumnDef.NULLABLE) {
            @Override
            public @Nullable Integer get(@NonNull History m) {
                return m.i4;
            }

            @Override
            public @Nullable Integer getSerialized(@NonNull History m) {
                return m.i4;
            }

            @Override
            public @Nullable Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
            }
        };
        i5 = new ColumnDef<History, Integer>(this, "i5", int.class, "INTEGER", ColumnDef.NULLABLE) {
            @Override
            public @Nullable Integer get(@NonNull History m) {
                return m.i5;
            }

            @Override
            public @Nullable Integer getSerialized(@NonNull History m) {
                return m.i5;
            }

            @Override
            public @Nullable Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
            }
        };
        // Flags of 0 mean no special behavior. This column has no NULLABLE flag, and the CREATE
        // statement declares it INTEGER NOT NULL.
        created_at = new ColumnDef<History, Long>(this, "created_at", long.class, "INTEGER", 0) {
            @Override
            public @NonNull Long get(@NonNull History m) {
                return m.created_at;
            }

            @Override
            public @NonNull Long getSerialized(@NonNull History m) {
                return m.created_at;
            }

            @Override
            public @NonNull Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // There is no isNull check here: the column is NOT NULL in the table, so a row
                // read from it holds a number.
                return cursor.getLong(columnIndex);
            }
        };
        updated_at = new ColumnDef<History, Long>(this, "updated_at", long.class, "INTEGER", 0) {
            @Override
            public @NonNull Long get(@NonNull History m) {
                return m.updated_at;
            }

            @Override
            public @NonNull Long getSerialized(@NonNull History m) {
                return m.updated_at;
            }

            @Override
            public @NonNull Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }
        };
        // INDEXED is the only flag, so uid is also NOT NULL in the CREATE statement and is covered
        // by index_uid_on_History.
        uid = new ColumnDef<History, String>(this, "uid", String.class, "TEXT", ColumnDef.INDEXED) {
            @Override
            public @NonNull String get(@NonNull History m) {
                return m.uid;
            }

            @Override
            public @NonNull String getSerialized(@NonNull History m) {
                return m.uid;
            }

            @Override
            public @NonNull String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // Read without a null check, matching the NOT NULL constraint on the column.
                return cursor.getString(columnIndex);
            }
        };
        label = new ColumnDef<History, String>(this, "label", String.class, "TEXT", 0) {
            @Override
            public @NonNull String get(@NonNull History m) {
                return m.label;
            }

            @Override
            public @NonNull String getSerialized(@NonNull History m) {
                return m.label;
            }

            @Override
            public @NonNull String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }
        };
        name = new ColumnDef<History, String>(this, "name", String.class, "TEXT", 0) {
            @Override
            public @NonNull String get(@NonNull History m) {
                return m.name;
            }

            @Override
            public @NonNull String getSerialized(@NonNull History m) {
                return m.name;
            }

            @Override
            public @NonNull String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }
        };
        package_name = new ColumnDef<History, String>(this, "package_name", String.class, "TEXT", 0) {
            @Override
            public @NonNull String get(@NonNull History m) {
                return m.package_name;
            }

            @Override
            public @NonNull String getSerialized(@NonNull History m) {
                return m.package_name;
            }

            @Override
            public @NonNull String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }
        };
        post_time_str = new ColumnDef<History, String>(this, "post_time_str", String.class, "TEXT", 0) {
            @Override
            public @NonNull String get(@NonNull History m) {
                return m.post_time_str;
            }

            @Override
            public @NonNull String getSerialized(@NonNull History m) {
                return m.post_time_str;
            }

            @Override
            public @NonNull String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }
        };
        // post_time is the third long column alongside the two timestamps, stored as INTEGER NOT
        // NULL.
        post_time = new ColumnDef<History, Long>(this, "post_time", long.class, "INTEGER", 0) {
            @Override
            public @NonNull Long get(@NonNull History m) {
                return m.post_time;
            }

            @Override
            public @NonNull Long getSerialized(@NonNull History m) {
                return m.post_time;
            }

            @Override
            public @NonNull Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }
        };
        title = new ColumnDef<History, String>(this, "title", String.class, "TEXT", 0) {
            @Override
            public @NonNull String get(@NonNull History m) {
                return m.title;
            }

            @Override
            public @NonNull String getSerialized(@NonNull History m) {
                return m.title;
            }

            @Override
            public @NonNull String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }
        };
        text = new ColumnDef<History, String>(this, "text", String.class, "TEXT", 0) {
            @Override
            public @NonNull String get(@NonNull History m) {
                return m.text;
            }

            @Override
            public @NonNull String getSerialized(@NonNull History m) {
                return m.text;
            }

            @Override
            public @NonNull String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }
        };
        sub_text = new ColumnDef<History, String>(this, "sub_text", String.class, "TEXT", 0) {
            @Override
            public @NonNull String get(@NonNull History m) {
                return m.sub_text;
            }

            @Override
            public @NonNull String getSerialized(@NonNull History m) {
                return m.sub_text;
            }

            @Override
            public @NonNull String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }
        };
        big_text = new ColumnDef<History, String>(this, "big_text", String.class, "TEXT", 0) {
            @Override
            public @NonNull String get(@NonNull History m) {
                return m.big_text;
            }

            @Override
            public @NonNull String getSerialized(@NonNull History m) {
                return m.big_text;
            }

            @Override
            public @NonNull String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }
        };
        info_text = new ColumnDef<History, String>(this, "info_text", String.class, "TEXT", 0) {
            @Override
            public @NonNull String get(@NonNull History m) {
                return m.info_text;
            }

            @Override
            public @NonNull String getSerialized(@NonNull History m) {
                return m.info_text;
            }

            @Override
            public @NonNull String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }
        };
        // is_send is a non-null int column. Every writer binds it as a long, so any int value
        // fits.
        is_send = new ColumnDef<History, Integer>(this, "is_send", int.class, "INTEGER", 0) {
            @Override
            public @NonNull Integer get(@NonNull History m) {
                return m.is_send;
            }

            @Override
            public @NonNull Integer getSerialized(@NonNull History m) {
                return m.is_send;
            }

            @Override
            public @NonNull Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getInt(columnIndex);
            }
        };
        // The three flags are OR-ed into one bit mask. Together they match PRIMARY KEY
        // AUTOINCREMENT in the CREATE statement, under which SQLite assigns the id when an insert
        // omits it.
        id = new ColumnDef<History, Long>(this, "id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @Override
            public @NonNull Long get(@NonNull History m) {
                return m.id;
            }

            @Override
            public @NonNull Long getSerialized(@NonNull History m) {
                return m.id;
            }

            @Override
            public @NonNull Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }
        };
        // Built last, because it calls getQualifiedName on every column field, and those fields
        // must already be assigned. Moving this above any column assignment would throw a
        // NullPointerException. The order must match getColumns and the cursor offsets in
        // newModelFromCursor.
        defaultResultColumns = new String[]{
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
            uid.getQualifiedName(),
            label.getQualifiedName(),
            name.getQualifiedName(),
            package_name.getQualifiedName(),
            post_time_str.getQualifiedName(),
            post_time.getQualifiedName(),
            title.getQualifiedName(),
            text.getQualifiedName(),
            sub_text.getQualifiedName(),
            big_text.getQualifiedName(),
            info_text.getQualifiedName(),
            is_send.getQualifiedName(),
            id.getQualifiedName(),
        };
    }

    @Override
    public @NonNull Class<History> getModelClass() {
        return History.class;
    }

    @Override
    public @NonNull String getEscapedTableName() {
        // Backticks quote the identifier for SQLite. The same quoted name is written into the
        // CREATE, INDEX, DROP and INSERT strings below.
        return "`History`";
    }

    @Override
    public @NonNull String getTableName() {
        return "History";
    }

    @Override
    public @Nullable String getTableAlias() {
        return alias;
    }

    @Override
    public @Nullable String getEscapedTableAlias() {
        // Wraps the alias in backticks. For example, alias h gives `h`, and no alias gives null
        // rather than empty quotes.
        return alias != null ? ("`" + alias + "`") : null;
    }

    @Override
    public @NonNull String getSelectFromTableClause() {
        // For example, with alias h the clause is `History` AS `h`, and with no alias it is just
        // `History`.
        return "`History`" + (alias != null ? (" AS `" + alias + "`") : "");
    }

    @Override
    public @NonNull String getCreateTableStatement() {
        // Every column created with flag 0 or INDEXED is declared NOT NULL here, while the ten
        // NULLABLE ones have no constraint. Changing a column's nullability means editing both its
        // ColumnDef flags and this string.
        return "CREATE TABLE `History` (`c1` TEXT , `c2` TEXT , `c3` TEXT , `c4` TEXT , `c5` TEXT , `i1` INTEGER , `i2` INTEGER , `i3` INTEGER , `i4` INTEGER , `i5` INTEGER , `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `uid` TEXT NOT NULL, `label` TEXT NOT NULL, `name` TEXT NOT NULL, `package_name` TEXT NOT NULL, `post_time_str` TEXT NOT NULL, `post_time` INTEGER NOT NULL, `title` TEXT NOT NULL, `text` TEXT NOT NULL, `sub_text` TEXT NOT NULL, `big_text` TEXT NOT NULL, `info_text` TEXT NOT NULL, `is_send` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)";
    }

    @Override
    public @NonNull ColumnDef<History, Long> getPrimaryKey() {
        // Returns the same id ColumnDef held in the field, not a new one.
        return id;
    }

    @Override
    public @NonNull List<ColumnDef<History, ?>> getColumns() {
        // Arrays.asList builds a new fixed-size list on each call, in the same order as
        // defaultResultColumns and the INSERT column list.
        return Arrays.asList(c1,c2,c3,c4,c5,i1,i2,i3,i4,i5,created_at,updated_at,uid,label,name,package_name,post_time_str,post_time,title,text,sub_text,big_text,info_text,is_send,id);
    }

    @Override
    public @NonNull String[] getDefaultResultColumns() {
        // Returns the array field itself, not a copy. A caller that writes into it changes what
        // this instance reports afterwards.
        return defaultResultColumns;
    }

    @Override
    public @NonNull List<String> getCreateIndexStatements() {
        // One index, on uid. The list is fixed-size, so adding an index means adding a string
        // here.
        return Arrays.asList(
            "CREATE INDEX `index_uid_on_History` ON `History` (`uid`)"
            );
    }

    @Override
    public @NonNull String getDropTableStatement() {
        // IF EXISTS makes the statement succeed even when the table has not been created.
        return "DROP TABLE IF EXISTS `History`";
    }

    @Override
    public @NonNull String getInsertStatement(@OnConflict int onConflict, boolean escapePrimaryKey) {
        StringBuilder builder = new StringBuilder();
        // The statement starts as plain INSERT, and the switch below may insert a conflict clause
        // right after it.
        builder.append("INSERT");
        // The OnConflict values map to SQLite's conflict clauses. NONE adds no clause, so SQLite's
        // default abort behaviour applies. Any other value throws before a statement is returned.
        switch (onConflict) {
            case OnConflict.NONE:
            break;
            case OnConflict.ROLLBACK:
                builder.append(" OR ROLLBACK");
                break;
            case OnConflict.ABORT:
                builder.append(" OR ABORT");
                break;
            case OnConflict.FAIL:
                builder.append(" OR FAIL");
                break;
            case OnConflict.IGNORE:
                builder.append(" OR IGNORE");
                break;
            case OnConflict.REPLACE:
                builder.append(" OR REPLACE");
                break;
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        // With escapePrimaryKey true, id and its placeholder are left out: 24 columns and 24
        // question marks. For example, IGNORE with true yields INSERT OR IGNORE INTO `History`
        // (`c1`,...,`is_send`) VALUES (24 placeholders), and SQLite supplies the id. The false
        // branch adds `id` and a 25th placeholder.
        if (escapePrimaryKey) {
            builder.append(" INTO `History` (`c1`,`c2`,`c3`,`c4`,`c5`,`i1`,`i2`,`i3`,`i4`,`i5`,`created_at`,`updated_at`,`uid`,`label`,`name`,`package_name`,`post_time_str`,`post_time`,`title`,`text`,`sub_text`,`big_text`,`info_text`,`is_send`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        } else {
            builder.append(" INTO `History` (`c1`,`c2`,`c3`,`c4`,`c5`,`i1`,`i2`,`i3`,`i4`,`i5`,`created_at`,`updated_at`,`uid`,`label`,`name`,`package_name`,`post_time_str`,`post_time`,`title`,`text`,`sub_text`,`big_text`,`info_text`,`is_send`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        }
        return builder.toString();
    }

    @Override
    public @NonNull ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull History m, boolean escapePrimaryKey) {
        // Builds a column-name-to-value map in the same column order. Unlike bindArgs and
        // convertToArgs, this path names each column, so the order does not affect the result.
        ContentValues contentValues = new ContentValues();
        // A null text field is recorded with putNull, so the map still holds the key and the
        // column is written as SQL NULL rather than left out.
        if (m.c1 != null) {
            contentValues.put("c1", m.c1);
        } else {
            contentValues.putNull("c1");
        }
        if (m.c2 != null) {
            contentValues.put("c2", m.c2);
        } else {
            contentValues.putNull("c2");
        }
        if (m.c3 != null) {
            contentValues.put("c3", m.c3);
        } else {
            contentValues.putNull("c3");
        }
        if (m.c4 != null) {
            contentValues.put("c4", m.c4);
        } else {
            contentValues.putNull("c4");
        }
        if (m.c5 != null) {
            contentValues.put("c5", m.c5);
        } else {
            contentValues.putNull("c5");
        }
        // These values go in with put overloads chosen by each field's static type, with no
        // per-column null branch.
        contentValues.put("i1", m.i1);
        contentValues.put("i2", m.i2);
        contentValues.put("i3", m.i3);
        contentValues.put("i4", m.i4);
        contentValues.put("i5", m.i5);
        contentValues.put("created_at", m.created_at);
        contentValues.put("updated_at", m.updated_at);
        contentValues.put("uid", m.uid);
        contentValues.put("label", m.label);
        contentValues.put("name", m.name);
        contentValues.put("package_name", m.package_name);
        contentValues.put("post_time_str", m.post_time_str);
        contentValues.put("post_time", m.post_time);
        contentValues.put("title", m.title);
        contentValues.put("text", m.text);
        contentValues.put("sub_text", m.sub_text);
        contentValues.put("big_text", m.big_text);
        contentValues.put("info_text", m.info_text);
        contentValues.put("is_send", m.is_send);
        // The id key is added only when the primary key is not escaped, matching the 25-column
        // INSERT form.
        if (!escapePrimaryKey) {
            contentValues.put("id", m.id);
        }
        return contentValues;
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull History m, boolean escapePrimaryKey) {
        // Statement parameters are 1-based and follow the INSERT column order, so c1 is 1 and
        // is_send is 24. A null text field is bound with bindNull, which keeps later indices in
        // place.
        if (m.c1 != null) {
            stmt.bindString(1, m.c1);
        } else {
            stmt.bindNull(1);
        }
        if (m.c2 != null) {
            stmt.bindString(2, m.c2);
        } else {
            stmt.bindNull(2);
        }
        if (m.c3 != null) {
            stmt.bindString(3, m.c3);
        } else {
            stmt.bindNull(3);
        }
        if (m.c4 != null) {
            stmt.bindString(4, m.c4);
        } else {
            stmt.bindNull(4);
        }
        if (m.c5 != null) {
            stmt.bindString(5, m.c5);
        } else {
            stmt.bindNull(5);
        }
        // The int and long fields are all bound with bindLong, since SQLite INTEGER holds 64-bit
        // values and an int widens without loss.
        stmt.bindLong(6, m.i1);
        stmt.bindLong(7, m.i2);
        stmt.bindLong(8, m.i3);
        stmt.bindLong(9, m.i4);
        stmt.bindLong(10, m.i5);
        stmt.bindLong(11, m.created_at);
        stmt.bindLong(12, m.updated_at);
        stmt.bindString(13, m.uid);
        stmt.bindString(14, m.label);
        stmt.bindString(15, m.name);
        stmt.bindString(16, m.package_name);
        stmt.bindString(17, m.post_time_str);
        stmt.bindLong(18, m.post_time);
        stmt.bindString(19, m.title);
        stmt.bindString(20, m.text);
        stmt.bindString(21, m.sub_text);
        stmt.bindString(22, m.big_text);
        stmt.bindString(23, m.info_text);
        stmt.bindLong(24, m.is_send);
        if (!escapePrimaryKey) {
            // Index 25 exists only in the 25-placeholder statement. It is bound only when
            // escapePrimaryKey is false, so it stays consistent with getInsertStatement's choice.
            stmt.bindLong(25, m.id);
        }
    }

    @Override
    public @NonNull Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull History m, boolean escapePrimaryKey) {
        // The size follows the same rule as the INSERT form: 24 slots without id, 25 with it. Each
        // argument's position matches its placeholder.
        Object[] args = new Object[escapePrimaryKey ? 24 : 25];
        int i = 0;
        // A null text field is simply not written. The new array already holds null there, and i
        // is still advanced below, so later arguments keep their positions.
        if (m.c1 != null) {
            args[i] = m.c1;
        }
        ++i;
        if (m.c2 != null) {
            args[i] = m.c2;
        }
        ++i;
        if (m.c3 != null) {
            args[i] = m.c3;
        }
        ++i;
        if (m.c4 != null) {
            args[i] = m.c4;
        }
        ++i;
        if (m.c5 != null) {
            args[i] = m.c5;
        }
        ++i;
        // From here on, i++ stores and advances in one step. By the time is_send is stored, i has
        // reached 23, its zero-based slot.
        args[i++] = m.i1;
        args[i++] = m.i2;
        args[i++] = m.i3;
        args[i++] = m.i4;
        args[i++] = m.i5;
        args[i++] = m.created_at;
        args[i++] = m.updated_at;
        // For required text columns, a null field throws IllegalArgumentException right away. The
        // partly filled array is then discarded and nothing is returned.
        if (m.uid != null) {
            args[i++] = m.uid;
        } else {
            throw new IllegalArgumentException("History.uid must not be null, or use @Nullable to declare it as NULL");
        }
        if (m.label != null) {
            args[i++] = m.label;
        } else {
            throw new IllegalArgumentException("History.label must not be null, or use @Nullable to declare it as NULL");
        }
        if (m.name != null) {
            args[i++] = m.name;
        } else {
            throw new IllegalArgumentException("History.name must not be null, or use @Nullable to declare it as NULL");
        }
        if (m.package_name != null) {
            args[i++] = m.package_name;
        } else {
            throw new IllegalArgumentException("History.package_name must not be null, or use @Nullable to declare it as NULL");
        }
        if (m.post_time_str != null) {
            args[i++] = m.post_time_str;
        } else {
            throw new IllegalArgumentException("History.post_time_str must not be null, or use @Nullable to declare it as NULL");
        }
        args[i++] = m.post_time;
        if (m.title != null) {
            args[i++] = m.title;
        } else {
            throw new IllegalArgumentException("History.title must not be null, or use @Nullable to declare it as NULL");
        }
        if (m.text != null) {
            args[i++] = m.text;
        } else {
            throw new IllegalArgumentException("History.text must not be null, or use @Nullable to declare it as NULL");
        }
        if (m.sub_text != null) {
            args[i++] = m.sub_text;
        } else {
            throw new IllegalArgumentException("History.sub_text must not be null, or use @Nullable to declare it as NULL");
        }
        if (m.big_text != null) {
            args[i++] = m.big_text;
        } else {
            throw new IllegalArgumentException("History.big_text must not be null, or use @Nullable to declare it as NULL");
        }
        if (m.info_text != null) {
            args[i++] = m.info_text;
        } else {
            throw new IllegalArgumentException("History.info_text must not be null, or use @Nullable to declare it as NULL");
        }
        args[i++] = m.is_send;
        // id goes in the 25th slot, index 24, only when the array was sized for it.
        if (!escapePrimaryKey) {
            args[i++] = m.id;
        }
        return args;
    }

    @Override
    public @NonNull History newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndexBase) {
        // Builds a new History from the current cursor row. The caller must have positioned the
        // cursor on a row whose columns are in defaultResultColumns order, starting at
        // columnIndexBase.
        History m = new History();
        // columnIndexBase lets the History columns start partway through a wider row. For example,
        // with base 3, c1 is read at index 3, uid at 15 and id at 27.
        int columnIndex = columnIndexBase + 0;
        m.c1 = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        columnIndex = columnIndexBase + 1;
        m.c2 = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        columnIndex = columnIndexBase + 2;
        m.c3 = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        columnIndex = columnIndexBase + 3;
        m.c4 = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        columnIndex = columnIndexBase + 4;
        m.c5 = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
        columnIndex = columnIndexBase + 5;
        // The isNull check keeps a stored NULL as null in the field instead of a number.
        m.i1 = cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
        columnIndex = columnIndexBase + 6;
        m.i2 = cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
        columnIndex = columnIndexBase + 7;
        m.i3 = cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
        columnIndex = columnIndexBase + 8;
        m.i4 = cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
        columnIndex = columnIndexBase + 9;
        m.i5 = cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
        // The NOT NULL columns are read directly at fixed offsets 10 to 24 from the base, with no
        // null check.
        m.created_at = cursor.getLong(columnIndexBase + 10);
        m.updated_at = cursor.getLong(columnIndexBase + 11);
        m.uid = cursor.getString(columnIndexBase + 12);
        m.label = cursor.getString(columnIndexBase + 13);
        m.name = cursor.getString(columnIndexBase + 14);
        m.package_name = cursor.getString(columnIndexBase + 15);
        m.post_time_str = cursor.getString(columnIndexBase + 16);
        m.post_time = cursor.getLong(columnIndexBase + 17);
        m.title = cursor.getString(columnIndexBase + 18);
        m.text = cursor.getString(columnIndexBase + 19);
        m.sub_text = cursor.getString(columnIndexBase + 20);
        m.big_text = cursor.getString(columnIndexBase + 21);
        m.info_text = cursor.getString(columnIndexBase + 22);
        m.is_send = cursor.getInt(columnIndexBase + 23);
        // id is read last, at offset 24, the final position in the shared column order.
        m.id = cursor.getLong(columnIndexBase + 24);
        return m;
    }
}
