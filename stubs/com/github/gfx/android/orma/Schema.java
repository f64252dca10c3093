// Part of a small replacement for the Orma runtime (not served by the registry): the contract that
// the generated *_Schema classes fill in for each table.
package com.github.gfx.android.orma;

import android.content.ContentValues;
import android.database.Cursor;

import com.github.gfx.android.orma.core.DatabaseStatement;

import java.util.List;

public interface Schema<Model> {

    Class<Model> getModelClass();

    String getTableName();

    String getEscapedTableName();

    String getTableAlias();

    String getEscapedTableAlias();

    String getSelectFromTableClause();

    String getCreateTableStatement();

    List<String> getCreateIndexStatements();

    String getDropTableStatement();

    ColumnDef<Model, ?> getPrimaryKey();

    List<ColumnDef<Model, ?>> getColumns();

    String[] getDefaultResultColumns();

    String getInsertStatement(int onConflictAlgorithm, boolean escapePrimaryKey);

    ContentValues convertToContentValues(OrmaConnection conn, Model model, boolean escapePrimaryKey);

    void bindArgs(OrmaConnection conn, DatabaseStatement statement, Model model, boolean escapePrimaryKey);

    Object[] convertToArgs(OrmaConnection conn, Model model, boolean escapePrimaryKey);

    Model newModelFromCursor(OrmaConnection conn, Cursor cursor, int offset);
}
