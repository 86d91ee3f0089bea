/*
 * Room DAO for feedback_cache on one RoomDatabase. The constructor prepares an insert adapter and
 * a reusable delete statement, and each public method hands a Callable plus the caller's
 * Continuation to RoomCoroutines. insert and deleteCache write inside a transaction that commits
 * only once setTransactionSuccessful is reached. getCacheData reads at most one row and maps it
 * column by column into a FeedBack, or yields null. Statements are released in finally blocks once
 * their work runs.
 */
package cn.taltenex.mercury.connectivity.feedback.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import kotlin.coroutines.Continuation;

import dbutil.CursorUtil;
import dbutil.RoomCoroutines;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class FeedBackCacheDao_Impl implements FeedBackCacheDao {
  /**
   * The owning database: every query, transaction and statement here goes through it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FeedBack> __insertionAdapterOfFeedBack;

  /**
   * A compiled DELETE reused across deleteCache calls, which must acquire and release it around
   * each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCache;

  public FeedBackCacheDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFeedBack = new EntityInsertionAdapter<FeedBack>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert that collides with an existing row on a unique key overwrite
        // that row instead of failing, so the same id can be written repeatedly.
        return "INSERT OR REPLACE INTO `feedback_cache` (`id`,`work_order_id`,`device_name`,`problem_name`,`problem_select_id`,`problem_title`,`problem_frequency`,`problem_description`,`problem_photo_video`,`ali_glasses_log_path`,`ali_app_log_path`,`ali_app_photo_video_paths`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final FeedBack entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getWorkOrderId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getWorkOrderId());
        }
        if (entity.getDeviceName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDeviceName());
        }
        if (entity.getProblemName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getProblemName());
        }
        if (entity.getProblemSelectId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getProblemSelectId());
        }
        if (entity.getProblemTitle() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getProblemTitle());
        }
        if (entity.getProblemFrequency() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getProblemFrequency());
        }
        if (entity.getProblemDescription() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getProblemDescription());
        }
        if (entity.getProblemPhotoVideo() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getProblemPhotoVideo());
        }
        if (entity.getALiGlassesLogPath() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getALiGlassesLogPath());
        }
        if (entity.getALiAppLogPath() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getALiAppLogPath());
        }
        if (entity.getALiAppPhotoVideoPaths() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getALiAppPhotoVideoPaths());
        }
      }
    };
    this.__preparedStmtOfDeleteCache = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM feedback_cache WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * No type converters are needed, since every field is bound and read as a plain number or
   * String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insert(final FeedBack data, final Continuation<? super Unit> $completion) {
    return RoomCoroutines.execute(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // endTransaction in finally commits only if setTransactionSuccessful ran. An exception
        // from the insert therefore rolls back and propagates to the coroutine.
        __db.beginTransaction();
        try {
          __insertionAdapterOfFeedBack.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteCache(final int id, final Continuation<? super Unit> $completion) {
    return RoomCoroutines.execute(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired and bound before the transaction opens. An id that
        // matches no row deletes nothing and still returns Unit.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCache.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Release sits in the outer finally, so the statement goes back after the transaction
          // ends, whether the delete succeeded or threw.
          __preparedStmtOfDeleteCache.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getCacheData(final int id, final Continuation<? super FeedBack> $completion) {
    final String _sql = "SELECT * FROM feedback_cache WHERE id = ?";
    // A pooled query sized for one argument, bound here before the Callable runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The same signal is handed to executeCancellable and to the query itself, so both share one
    // cancellation.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return RoomCoroutines.executeCancellable(__db, _cancellationSignal, new Callable<FeedBack>() {
      @Override
      public FeedBack call() throws Exception {
        final Cursor _cursor = __db.query(_statement, _cancellationSignal);
        try {
          // Indices are looked up by name once before reading, so the column order of SELECT *
          // does not matter. Each name must match the table's column names.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfWorkOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_order_id");
          final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
          final int _cursorIndexOfProblemName = CursorUtil.getColumnIndexOrThrow(_cursor, "problem_name");
          final int _cursorIndexOfProblemSelectId = CursorUtil.getColumnIndexOrThrow(_cursor, "problem_select_id");
          final int _cursorIndexOfProblemTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "problem_title");
          final int _cursorIndexOfProblemFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "problem_frequency");
          final int _cursorIndexOfProblemDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "problem_description");
          final int _cursorIndexOfProblemPhotoVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "problem_photo_video");
          final int _cursorIndexOfALiGlassesLogPath = CursorUtil.getColumnIndexOrThrow(_cursor, "ali_glasses_log_path");
          final int _cursorIndexOfALiAppLogPath = CursorUtil.getColumnIndexOrThrow(_cursor, "ali_app_log_path");
          final int _cursorIndexOfALiAppPhotoVideoPaths = CursorUtil.getColumnIndexOrThrow(_cursor, "ali_app_photo_video_paths");
          final FeedBack _result;
          // Only the first row is read. If no row has the id, the result is null instead of an
          // exception.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpWorkOrderId;
            // Each string column is tested with isNull before getString, so a stored NULL becomes
            // a Java null.
            if (_cursor.isNull(_cursorIndexOfWorkOrderId)) {
              _tmpWorkOrderId = null;
            } else {
              _tmpWorkOrderId = _cursor.getString(_cursorIndexOfWorkOrderId);
            }
            final String _tmpDeviceName;
            if (_cursor.isNull(_cursorIndexOfDeviceName)) {
              _tmpDeviceName = null;
            } else {
              _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
            }
            final String _tmpProblemName;
            if (_cursor.isNull(_cursorIndexOfProblemName)) {
              _tmpProblemName = null;
            } else {
              _tmpProblemName = _cursor.getString(_cursorIndexOfProblemName);
            }
            final String _tmpProblemSelectId;
            if (_cursor.isNull(_cursorIndexOfProblemSelectId)) {
              _tmpProblemSelectId = null;
            } else {
              _tmpProblemSelectId = _cursor.getString(_cursorIndexOfProblemSelectId);
            }
            final String _tmpProblemTitle;
            if (_cursor.isNull(_cursorIndexOfProblemTitle)) {
              _tmpProblemTitle = null;
            } else {
              _tmpProblemTitle = _cursor.getString(_cursorIndexOfProblemTitle);
            }
            final String _tmpProblemFrequency;
            if (_cursor.isNull(_cursorIndexOfProblemFrequency)) {
              _tmpProblemFrequency = null;
            } else {
              _tmpProblemFrequency = _cursor.getString(_cursorIndexOfProblemFrequency);
            }
            final String _tmpProblemDescription;
            if (_cursor.isNull(_cursorIndexOfProblemDescription)) {
              _tmpProblemDescription = null;
            } else {
              _tmpProblemDescription = _cursor.getString(_cursorIndexOfProblemDescription);
            }
            final String _tmpProblemPhotoVideo;
            if (_cursor.isNull(_cursorIndexOfProblemPhotoVideo)) {
              _tmpProblemPhotoVideo = null;
            } else {
              _tmpProblemPhotoVideo = _cursor.getString(_cursorIndexOfProblemPhotoVideo);
            }
            final String _tmpALiGlassesLogPath;
            if (_cursor.isNull(_cursorIndexOfALiGlassesLogPath)) {
              _tmpALiGlassesLogPath = null;
            } else {
              _tmpALiGlassesLogPath = _cursor.getString(_cursorIndexOfALiGlassesLogPath);
            }
            final String _tmpALiAppLogPath;
            if (_cursor.isNull(_cursorIndexOfALiAppLogPath)) {
              _tmpALiAppLogPath = null;
            } else {
              _tmpALiAppLogPath = _cursor.getString(_cursorIndexOfALiAppLogPath);
            }
            final String _tmpALiAppPhotoVideoPaths;
            if (_cursor.isNull(_cursorIndexOfALiAppPhotoVideoPaths)) {
              _tmpALiAppPhotoVideoPaths = null;
            } else {
              _tmpALiAppPhotoVideoPaths = _cursor.getString(_cursorIndexOfALiAppPhotoVideoPaths);
            }
            // Arguments follow the table's column order, with id first.
            _result = new FeedBack(_tmpId,_tmpWorkOrderId,_tmpDeviceName,_tmpProblemName,_tmpProblemSelectId,_tmpProblemTitle,_tmpProblemFrequency,_tmpProblemDescription,_tmpProblemPhotoVideo,_tmpALiGlassesLogPath,_tmpALiAppLogPath,_tmpALiAppPhotoVideoPaths);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released even when mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
