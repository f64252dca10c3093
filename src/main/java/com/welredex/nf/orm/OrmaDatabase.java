package com.welredex.nf.orm;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.github.gfx.android.orma.DatabaseHandle;
import com.github.gfx.android.orma.ModelFactory;
import com.github.gfx.android.orma.OrmaDatabaseBuilderBase;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.rx.RxInserter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * This class provides database connection and related objects.
 *
 * You can obtain an instance from {@code OrmaDatabase.builder(context).build()}.
 */
public class OrmaDatabase implements DatabaseHandle {

    /**
     * Builder.getSchemaHash reads this field each time it is called. Because the field is public
     * and not final, any reassignment changes what later builders report.
     */
    public static String SCHEMA_HASH = "C52FAAAFA409FAACE594BE876ADC7083B09F2DA5DB1C29DC61776BFEA343871E";

    /**
     * Every selector, updater, deleter and inserter from this instance shares this one connection.
     */
    private final RxOrmaConnection connection;

    /**
     * The list of schema instances.
     *
     * */
    public static final List<Schema<?>> SCHEMAS = Arrays.asList(
            History_Schema.INSTANCE,
            Setting_Schema.INSTANCE
            
            );

    /**
     * A constructor taking an {@link RxOrmaConnection}
     * @param connection an {@code RxOrmaConnection}.
     */
    public OrmaDatabase(@NonNull RxOrmaConnection connection) {
        // No null check is made here; the @NonNull annotation is the only guard.
        this.connection = connection;
    }

    /**
     * Create a database builder taking a {@link Context}.
     *
     * @param context a context.
     * @return a {@code Builder} instance.
     */
    public static Builder builder(@NonNull Context context) {
        return new Builder(context);
    }

    /**
     * Get the list of schema instances.
     */
    @Override
    public @NonNull List<Schema<?>> getSchemas() {
        // Returns the shared static list itself, which is the same list Builder.build passes to
        // the connection.
        return SCHEMAS;
    }

    /**
     * Migrates the database schema. This method simply accesses {@link RxOrmaConnection#getWritableDatabase()}.
     *
     * @throws SQLiteConstraintException if the database cannot be upgraded.
     */
    public void migrate() throws SQLiteConstraintException {
        // Opening the writable database is what runs the migration. The returned database handle
        // is not needed, so it is discarded.
        connection.getWritableDatabase();
    }

    /**
     * Get a connection handle.
     *
     * @return the instance of the connection.
     */
    @Override
    public @NonNull RxOrmaConnection getConnection() {
        return connection;
    }

    /**
     * Runs the queries in a transaction.
     */
    @WorkerThread
    public void transactionSync(@NonNull Runnable task) {
        // Blocks until the task finishes inside the transaction, hence @WorkerThread.
        connection.transactionSync(task);
    }

    /**
     * Runs the queries in a non-exclusive transaction.
     */
    public void transactionNonExclusiveSync(@NonNull Runnable task) {
        // Also runs synchronously, although it carries no @WorkerThread annotation.
        connection.transactionNonExclusiveSync(task);
    }

    /**
     * Runs the queries in a transaction.
     */
    @CheckResult
    public Completable transactionAsCompletable(@NonNull final Runnable task) {
        // Nothing runs until the Completable is subscribed, which is why the result must be used.
        // The task then runs on the subscribing thread unless a scheduler is given.
        return Completable.fromRunnable(new Runnable() {
            @Override
            public void run() {
                transactionSync(task);
            }
        });
    }

    /**
     * Runs the queries in a non-exclusive transaction.
     */
    @CheckResult
    public Completable transactionNonExclusiveAsCompletable(@NonNull final Runnable task) {
        // Deferred in the same way as transactionAsCompletable, but wraps the non-exclusive
        // variant.
        return Completable.fromRunnable(new Runnable() {
            @Override
            public void run() {
                transactionNonExclusiveSync(task);
            }
        });
    }

    /**
     * Deletes all rows of the tables.
     */
    public void deleteAll() {
        connection.deleteAll();
    }


    /**
     * Fetch a {@link History} object from {@link Cursor}.
     *
     * @param cursor {@link Cursor} to query for data
     * @return fetched {@link History} object
     */
    public @NonNull
    History newHistoryFromCursor(
            @NonNull Cursor cursor) {

        // Column index 0 is the starting offset, so the cursor's first column must be the first
        // History column in schema order.
        return History_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }


    /**
     * Executes an {@code INSERT INTO} statement.
     *
     * @param builder a {@link ModelFactory}
     * @return fully initialized row instance.
     */
    @WorkerThread
    public @NonNull
    History createHistory(@NonNull ModelFactory<History> builder) {
        // Inserts a row and returns the built instance, so it must run off the main thread.
        return connection.createModel(History_Schema.INSTANCE, builder);
    }

    /**
     * Provides the relation query for {@link History}.
     *
     * @return an {@link History_Relation} instance.
     */
    public @NonNull History_Relation relationOfHistory() {
        return new History_Relation(connection, History_Schema.INSTANCE);
    }

    /**
     * Provides the {@code SELECT} statement for {@link History}.
     *
     * @return a {@link History_Selector} instance.
     */
    public @NonNull History_Selector selectFromHistory() {
        return new History_Selector(connection, History_Schema.INSTANCE);
    }

    /**
     * Provides the {@code UPDATE} statement for {@link History}.
     *
     * @return a {@link History_Updater} instance.
     */
    @WorkerThread
    public @NonNull History_Updater updateHistory() {
        return new History_Updater(connection, History_Schema.INSTANCE);
    }

    /**
     * Provides the {@code DELETE FROM} statement for {@link History}.
     *
     * @return a {@link History_Deleter} instance.
     */
    @WorkerThread
    public @NonNull History_Deleter deleteFromHistory() {
        return new History_Deleter(connection, History_Schema.INSTANCE);
    }

    @WorkerThread
    public long insertIntoHistory(@NonNull History object) {
        // Builds a fresh inserter, executes it for this single object, then closes it. The
        // returned long comes from that execution.
        return prepareInsertIntoHistory().executeAndClose(object);
    }

    /**
     * Prepares an {@code INSERT INTO} statement with the ON CONFLICT clause.
     *
     * @see RxInserter#executeAndClose(Object)
     */
    @WorkerThread
    public RxInserter<History> prepareInsertIntoHistory() {
        // Defaults to OnConflict.NONE and ignoreAutoId true. Both shorter overloads end in
        // the three-argument form.
        return prepareInsertIntoHistory(OnConflict.NONE, true);
    }

    /**
     * Prepares an {@code INSERT INTO} statement with the ON CONFLICT clause.
     *
     * @see RxInserter#executeAndClose(Object)
     */
    @WorkerThread
    public RxInserter<History> prepareInsertIntoHistory(@OnConflict int onConflictAlgorithm) {
        return prepareInsertIntoHistory(onConflictAlgorithm, true);
    }

    /**
     * Prepares an {@code INSERT INTO} statement with the ON CONFLICT clause.
     *
     * @see RxInserter#executeAndClose(Object)
     */
    @WorkerThread
    public RxInserter<History> prepareInsertIntoHistory(@OnConflict int onConflictAlgorithm, boolean ignoreAutoId) {
        // Each call creates a new inserter. insertIntoHistory closes its own through
        // executeAndClose.
        return new RxInserter<>(connection, History_Schema.INSTANCE, onConflictAlgorithm, ignoreAutoId);
    }

    /**
     * Prepares an {@code INSERT INTO} statement with the ON CONFLICT clause.
     *
     * The call to this method is not blocked. Errors are thrown when the single is subscribed.
     *
     * @see RxInserter#executeAndClose(Object)
     */
    @CheckResult
    public Single<RxInserter<History>> prepareInsertIntoHistoryAsSingle() {
        return prepareInsertIntoHistoryAsSingle(OnConflict.NONE, true);
    }

    /**
     * Prepares an {@code INSERT INTO} statement with the ON CONFLICT clause.
     *
     * The call to this method is not blocked. Errors are thrown when the single is subscribed.
     *
     * @see RxInserter#executeAndClose(Object)
     */
    @CheckResult
    public Single<RxInserter<History>> prepareInsertIntoHistoryAsSingle(@OnConflict final int onConflictAlgorithm) {
        return prepareInsertIntoHistoryAsSingle(onConflictAlgorithm, true);
    }

    /**
     * Prepares an {@code INSERT INTO} statement with the ON CONFLICT clause.
     *
     * The call to this method is not blocked. Errors are thrown when the single is subscribed.
     *
     * @see RxInserter#executeAndClose(Object)
     */
    @CheckResult
    public Single<RxInserter<History>> prepareInsertIntoHistoryAsSingle(@OnConflict final int onConflictAlgorithm, final boolean ignoreAutoId) {
        // Building the inserter is deferred until subscription, so errors reach onError rather
        // than this call. The parameters are final so the anonymous Callable can capture them.
        return Single.fromCallable(new Callable<RxInserter<History>>() {
            @Override
            public RxInserter<History> call() throws Exception {
                return new RxInserter<>(connection, History_Schema.INSTANCE, onConflictAlgorithm, ignoreAutoId);
            }
        });
    }

    /**
     * Fetch a {@link Setting} object from {@link Cursor}.
     */
    public @NonNull
    Setting newSettingFromCursor(
            @NonNull Cursor cursor) {

        return Setting_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }


    /**
     * Executes an {@code INSERT INTO} statement.
     *
     * @param builder a {@link ModelFactory}
     * @return fully initialized row instance.
     */
    @WorkerThread
    public @NonNull
    Setting createSetting(@NonNull ModelFactory<Setting> builder) {
        return connection.createModel(Setting_Schema.INSTANCE, builder);
    }

    /**
     * Provides the relation query for {@link Setting}.
     *
     * @return an {@link Setting_Relation} instance.
     */
    public @NonNull Setting_Relation relationOfSetting() {
        return new Setting_Relation(connection, Setting_Schema.INSTANCE);
    }

    /**
     * Provides the {@code SELECT} statement for {@link Setting}.
     *
     * @return a {@link Setting_Selector} instance.
     */
    public @NonNull Setting_Selector selectFromSetting() {
        return new Setting_Selector(connection, Setting_Schema.INSTANCE);
    }

    /**
     * Provides the {@code UPDATE} statement for {@link Setting}.
     *
     * @return a {@link Setting_Updater} instance.
     */
    @WorkerThread
    public @NonNull Setting_Updater updateSetting() {
        return new Setting_Updater(connection, Setting_Schema.INSTANCE);
    }

    /**
     * Provides the {@code DELETE FROM} statement for {@link Setting}.
     *
     * @return a {@link Setting_Deleter} instance.
     */
    @WorkerThread
    public @NonNull Setting_Deleter deleteFromSetting() {
        return new Setting_Deleter(connection, Setting_Schema.INSTANCE);
    }

    @WorkerThread
    public long insertIntoSetting(@NonNull Setting object) {
        // Same single-use pattern as insertIntoHistory, applied to the Setting table.
        return prepareInsertIntoSetting().executeAndClose(object);
    }

    /**
     * Prepares an {@code INSERT INTO} statement with the ON CONFLICT clause.
     *
     * @see RxInserter#executeAndClose(Object)
     */
    @WorkerThread
    public RxInserter<Setting> prepareInsertIntoSetting() {
        return prepareInsertIntoSetting(OnConflict.NONE, true);
    }

    /**
     * Prepares an {@code INSERT INTO} statement with the ON CONFLICT clause.
     *
     * @see RxInserter#executeAndClose(Object)
     */
    @WorkerThread
    public RxInserter<Setting> prepareInsertIntoSetting(@OnConflict int onConflictAlgorithm) {
        return prepareInsertIntoSetting(onConflictAlgorithm, true);
    }

    /**
     * Prepares an {@code INSERT INTO} statement with the ON CONFLICT clause.
     *
     * @see RxInserter#executeAndClose(Object)
     */
    @WorkerThread
    public RxInserter<Setting> prepareInsertIntoSetting(@OnConflict int onConflictAlgorithm, boolean ignoreAutoId) {
        return new RxInserter<>(connection, Setting_Schema.INSTANCE, onConflictAlgorithm, ignoreAutoId);
    }

    /**
     * Prepares an {@code INSERT INTO} statement with the ON CONFLICT clause.
     *
     * The call to this method is not blocked. Errors are thrown when the single is subscribed.
     *
     * @see RxInserter#executeAndClose(Object)
     */
    @CheckResult
    public Single<RxInserter<Setting>> prepareInsertIntoSettingAsSingle() {
        return prepareInsertIntoSettingAsSingle(OnConflict.NONE, true);
    }

    /**
     * Prepares an {@code INSERT INTO} statement with the ON CONFLICT clause.
     *
     * The call to this method is not blocked. Errors are thrown when the single is subscribed.
     *
     * @see RxInserter#executeAndClose(Object)
     */
    @CheckResult
    public Single<RxInserter<Setting>> prepareInsertIntoSettingAsSingle(@OnConflict final int onConflictAlgorithm) {
        return prepareInsertIntoSettingAsSingle(onConflictAlgorithm, true);
    }

    /**
     * Prepares an {@code INSERT INTO} statement with the ON CONFLICT clause.
     *
     * The call to this method is not blocked. Errors are thrown when the single is subscribed.
     *
     * @see RxInserter#executeAndClose(Object)
     */
    @CheckResult
    public Single<RxInserter<Setting>> prepareInsertIntoSettingAsSingle(@OnConflict final int onConflictAlgorithm, final boolean ignoreAutoId) {
        return Single.fromCallable(new Callable<RxInserter<Setting>>() {
            @Override
            public RxInserter<Setting> call() throws Exception {
                return new RxInserter<>(connection, Setting_Schema.INSTANCE, onConflictAlgorithm, ignoreAutoId);
            }
        });
    }

    /**
     * {@link OrmaDatabase} instance 用のBuilder
     */
    public static class Builder extends OrmaDatabaseBuilderBase<Builder> {
        public Builder(@NonNull Context context) {
            super(context);
        }

        /**
         * Reads the static field at call time, not a copy taken when the builder was made.
         */
        @Override
        protected @NonNull
        String getSchemaHash() {
            return SCHEMA_HASH;
        }

        /**
         * Get a {@link OrmaDatabase} instance.
         *
         * @return {@link OrmaDatabase} instance; never null.
         */
        public OrmaDatabase build() {
            // fillDefaults() completes the builder's settings before the connection is created
            // with the same SCHEMAS list that getSchemas returns.
            return new OrmaDatabase(new RxOrmaConnection(fillDefaults(), SCHEMAS));
        }
    }

}
