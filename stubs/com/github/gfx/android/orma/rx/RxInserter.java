// Part of a small replacement for the Orma runtime (not served by the registry): the schema's
// INSERT statement, compiled once, with each model's values bound by the schema.
package com.github.gfx.android.orma.rx;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.core.DatabaseStatement;

public class RxInserter<Model> {

    private final OrmaConnection conn;
    private final Schema<Model> schema;
    private final boolean withoutAutoId;
    private final DatabaseStatement statement;

    /**
     * With withoutAutoId the primary key is left out, so the database assigns it.
     */
    public RxInserter(OrmaConnection conn, Schema<Model> schema, int onConflictAlgorithm, boolean withoutAutoId) {
        this.conn = conn;
        this.schema = schema;
        this.withoutAutoId = withoutAutoId;
        statement = new DatabaseStatement(conn.getWritableDatabase()
                .compileStatement(schema.getInsertStatement(onConflictAlgorithm, withoutAutoId)));
    }

    /**
     * The row id of the new row.
     */
    public long execute(Model model) {
        schema.bindArgs(conn, statement, model, withoutAutoId);
        return statement.executeInsert();
    }

    public long executeAndClose(Model model) {
        try {
            return execute(model);
        } finally {
            statement.close();
        }
    }
}
