package app.remember.dao;

import cn.taltenex.mercury.remember.repository.RememberDatabase_Impl;

import app.sync.DaoLock;

/**
 * Holds the database and the prepared insert and delete helpers that RememberDaoTask types 0 to 3
 * use.
 */
public final class RememberDao {
    public final RememberDatabase_Impl database;
    public final RememberDataInsertAdapter insertionAdapter;
    public final RememberDeleteStatement deleteStatement;
    public final DaoLock lock = new DaoLock(0);

    public RememberDao(RememberDatabase_Impl database) {
        this.database = database;
        insertionAdapter = new RememberDataInsertAdapter(this, database);
        deleteStatement = new RememberDeleteStatement(database, 0);
    }
}
