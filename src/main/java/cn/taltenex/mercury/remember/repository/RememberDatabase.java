/*
 * Abstract Room database that exposes the remember DAO and a shared volatile instance slot.
 * onOpened stores the handle before starting invalidation tracking, so the tracker works on the
 * open database.
 */
package cn.taltenex.mercury.remember.repository;

import app.remember.dao.RememberDao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;


import com.amap.api.col._3nl.a0_2;

public abstract class RememberDatabase extends RoomDatabase {

    public static final a0_2 lock = new a0_2();

    public static volatile RememberDatabase instance;

    public abstract RememberDao rememberDao();

    /** Called by the open helper once the database is open. */
    public void onOpened(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }
}
