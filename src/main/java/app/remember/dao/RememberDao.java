/*
 * Holds the Room DAO for the remember_data table. The constructor wires one insertion adapter and
 * one shared delete statement to the same database. Inserts and paged reads are built here, then
 * run synchronously on the caller's thread by passing a RememberDaoTask with a fixed task type to
 * call().
 */
package app.remember.dao;

import cn.taltenex.mercury.remember.repository.RememberDatabase_Impl;

import app.sync.DaoLock;

import converter.RememberConverters;

import androidx.room.RoomSQLiteQuery;

import cn.taltenex.mercury.remember.entity.RememberData;

import java.util.List;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class RememberDao {
    public final RememberDatabase_Impl database;
    public final RememberDataInsertAdapter insertionAdapter;
    public final RememberDeleteStatement deleteStatement;
    public final DaoLock lock = new DaoLock(0);
    /** Value converters for the memo columns (RememberDataInsertAdapter). */
    public final RememberConverters converters = new RememberConverters();

    /**
     * The adapter gets this DAO so it can reach fields such as converters. The delete statement
     * shares the database and is pooled by Room.
     */
    public RememberDao(RememberDatabase_Impl database) {
        this.database = database;
        insertionAdapter = new RememberDataInsertAdapter(this, database);
        deleteStatement = new RememberDeleteStatement(database, 0);
    }

    public final CoroutineDispatcher dispatcher = Dispatchers.getIO();

    public void insertAll(List<RememberData> list) throws Exception {
        // Task type 1 inserts the whole list in one transaction, so either all rows commit or none
        // do. Any exception reaches the caller.
        new RememberDaoTask(this, list, 1).call();
    }

    /** Pages of 100, newest first, as the view model requests them. */
    public List<RememberData> getRememberByPage(int page) throws Exception {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM `remember_data` ORDER BY `createTime` DESC LIMIT 100 OFFSET ?", 1);
        // The cast to long comes before the multiply, so the offset is computed in long
        // arithmetic. For example, page 1 gives offset 0 and page 3 gives (3-1)*100 = 200.
        query.bindLong(1, (long) (page - 1) * 100);
        // Task type 3 maps each row to RememberData and releases this query when done, so the
        // query object must not be reused.
        return (List<RememberData>) new RememberDaoTask(this, query, 3).call();
    }
}
