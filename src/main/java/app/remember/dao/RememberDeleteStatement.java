package app.remember.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/** Deletes one memo by id; RememberDaoTask type 2 binds the id. */
public final class RememberDeleteStatement extends SharedSQLiteStatement {
    public RememberDeleteStatement(RoomDatabase database, int kind) {
        super(database);
    }

    @Override
    protected String createQuery() {
        return "DELETE FROM `remember_data` WHERE `id` = ?";
    }
}
