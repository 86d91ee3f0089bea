package com.taltenex.analytics.database

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The analytics event queue ("analytics.db", table events). One instance per process.
 */
class AnalyticsDatabase private constructor(context: Context) :
    SQLiteOpenHelper(context, "analytics.db", null, 1) {

    companion object {
        @Volatile
        private var instance: AnalyticsDatabase? = null

        fun get(context: Context): AnalyticsDatabase =
            instance ?: synchronized(this) {
                instance ?: AnalyticsDatabase(context.applicationContext ?: context).also { instance = it }
            }
    }

    private val dao = object : ReportDao {
        override fun insert(event: EventEntity): Long {
            val values = ContentValues()
            values.put("data", event.data)
            values.put("timestamp", event.timestamp)
            return writableDatabase.insert("events", null, values)
        }

        override fun getEvents(limit: Int): List<EventEntity> {
            val result = ArrayList<EventEntity>()
            readableDatabase.query("events", arrayOf("id", "data", "timestamp"), null, null, null, null, "id", limit.toString()).use { cursor ->
                while (cursor.moveToNext()) {
                    result.add(EventEntity(cursor.getLong(0), cursor.getString(1), cursor.getLong(2)))
                }
            }
            return result
        }

        override fun delete(ids: List<Long>): Int {
            if (ids.isEmpty()) return 0
            return writableDatabase.delete("events", "id IN (" + ids.joinToString(",") + ")", null)
        }

        override fun count(): Int {
            readableDatabase.rawQuery("SELECT COUNT(*) FROM events", null).use { cursor ->
                return if (cursor.moveToFirst()) cursor.getInt(0) else 0
            }
        }
    }

    fun reportDao(): ReportDao = dao

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE events (id INTEGER PRIMARY KEY AUTOINCREMENT, data TEXT NOT NULL, timestamp INTEGER NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }
}
