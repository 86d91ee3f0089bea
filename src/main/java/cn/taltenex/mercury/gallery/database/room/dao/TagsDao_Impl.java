/*
 * Implements TagsDao by deleting every row of the tags table through one SharedSQLiteStatement
 * built with the database. clear hands a Callable to CoroutinesRoom.c. The Callable acquires the
 * shared statement, runs the delete inside a transaction, and hands the statement back afterwards.
 */
package cn.taltenex.mercury.gallery.database.room.dao;

import kotlin.Unit;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import kotlin.coroutines.Continuation;

import androidx.sqlite.db.SupportSQLiteStatement;

import roomutil.CoroutinesRoom;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class TagsDao_Impl implements TagsDao {
    private final RoomDatabase __db;
    private final SharedSQLiteStatement __preparedStmtOfClear;

    public TagsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so every row goes. On an empty table the delete
                // changes nothing and still commits.
                return "DELETE FROM tags";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object clear(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.c(this.__db, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is acquired before the transaction begins, and it is released only
                // after the transaction has ended.
                SupportSQLiteStatement _stmt = TagsDao_Impl.this.__preparedStmtOfClear.acquire();
                try {
                    TagsDao_Impl.this.__db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        TagsDao_Impl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        TagsDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    // The outer finally returns the statement even when the delete or the commit
                    // throws, so later clear calls can acquire it again.
                    TagsDao_Impl.this.__preparedStmtOfClear.release(_stmt);
                }
            }
        }, continuation);
    }
}
