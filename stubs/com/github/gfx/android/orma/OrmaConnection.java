// Part of a small replacement for the Orma runtime (not served by the registry): the database file
// over android.database.sqlite. Its tables and indexes are made from the schemas on first open; every
// value goes to SQLite as a bound parameter.
package com.github.gfx.android.orma;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.github.gfx.android.orma.rx.RxInserter;

import java.util.List;

public class OrmaConnection {

    private final SQLiteOpenHelper helper;
    private final List<Schema<?>> schemas;

    public OrmaConnection(OrmaDatabaseBuilderBase<?> options, final List<Schema<?>> schemas) {
        this.schemas = schemas;
        helper = new SQLiteOpenHelper(options.context, options.name, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (Schema<?> schema : schemas) {
                    db.execSQL(schema.getCreateTableStatement());
                    for (String statement : schema.getCreateIndexStatements()) {
                        db.execSQL(statement);
                    }
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public SQLiteDatabase getWritableDatabase() {
        return helper.getWritableDatabase();
    }

    public Cursor rawQuery(String sql, String[] args) {
        return getWritableDatabase().rawQuery(sql, args);
    }

    public long insert(Schema<?> schema, ContentValues values, int onConflictAlgorithm) {
        return getWritableDatabase().insertWithOnConflict(schema.getEscapedTableName(), null, values, onConflictAlgorithm);
    }

    public int update(Schema<?> schema, ContentValues values, String whereClause, String[] whereArgs) {
        return getWritableDatabase().update(schema.getEscapedTableName(), values, whereClause, whereArgs);
    }

    public int delete(Schema<?> schema, String whereClause, String[] whereArgs) {
        return getWritableDatabase().delete(schema.getEscapedTableName(), whereClause, whereArgs);
    }

    public <Model> Model findByRowId(Schema<Model> schema, long rowId) {
        Cursor cursor = rawQuery("SELECT " + String.join(", ", schema.getDefaultResultColumns())
                + " FROM " + schema.getSelectFromTableClause() + " WHERE _rowid_ = ?", new String[]{String.valueOf(rowId)});
        try {
            return cursor.moveToFirst() ? schema.newModelFromCursor(this, cursor, 0) : null;
        } finally {
            cursor.close();
        }
    }

    public <Model> Model createModel(Schema<Model> schema, ModelFactory<Model> factory) {
        long rowId = new RxInserter<>(this, schema, 0, true).executeAndClose(factory.call());
        return findByRowId(schema, rowId);
    }

    public void transactionSync(Runnable task) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        runInTransaction(db, task);
    }

    public void transactionNonExclusiveSync(Runnable task) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransactionNonExclusive();
        runInTransaction(db, task);
    }

    private void runInTransaction(SQLiteDatabase db, Runnable task) {
        try {
            task.run();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public void deleteAll() {
        transactionSync(new Runnable() {
            @Override
            public void run() {
                for (Schema<?> schema : schemas) {
                    delete(schema, null, null);
                }
            }
        });
    }
}
