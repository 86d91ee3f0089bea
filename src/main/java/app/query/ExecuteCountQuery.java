/*
 * A Callable that runs a prepared Room update or delete statement for one row id and returns the
 * affected row count as an Integer. It takes the statement and database from the SwitchRowBinding
 * holder, binds the id to the first parameter and executes inside a transaction. The nested
 * finally blocks end the transaction and return the statement to Room even when execution throws.
 */
package app.query;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.remember.dao.RememberDeleteStatement;

import cn.taltenex.mercury.zalvalix.model.local.repository.AppDatabase_Impl;

import java.util.concurrent.Callable;

public final class ExecuteCountQuery implements Callable {
    public final SwitchRowBinding holder;
    public final long id;

    public ExecuteCountQuery(SwitchRowBinding holder, long id) {
        this.holder = holder;
        this.id = id;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        SwitchRowBinding binding = this.holder;
        SharedSQLiteStatement statement = (RememberDeleteStatement) binding.statement;
        RoomDatabase database = (AppDatabase_Impl) binding.database;
        // acquire can hand out Room's shared cached statement, so the outer finally must release
        // it or later callers would get a fresh one each time.
        SupportSQLiteStatement sqliteStatement = statement.acquire();
        sqliteStatement.bindLong(1, this.id);
        try {
            database.beginTransaction();
            try {
                Integer count = Integer.valueOf(sqliteStatement.executeUpdateDelete());
                // If executeUpdateDelete throws, this line is skipped, and endTransaction then
                // rolls the change back.
                database.setTransactionSuccessful();
                return count;
            } finally {
                database.endTransaction();
            }
        } finally {
            statement.release(sqliteStatement);
        }
    }
}
