/*
 * Reads and writes rows of the glasses table through a RoomDatabase, mapping each row to and from
 * a Glasses object. The constructor prepares one insert adapter, a delete adapter and an update
 * adapter keyed on device_id, and four shared UPDATE statements; the methods reuse these instead
 * of building SQL per call. Continuation methods wrap their work in a Callable passed to
 * RoomCoroutines with the caller's continuation, while getBySNMaybe and the four column updates
 * wrap a Callable in TextLines or ErrorSource without running it here. Every write runs inside a
 * transaction marked successful only after its statement completes.
 */
package cn.taltenex.mercury.gallery.database.room.dao;

import maybe.TextLines;

import single.ErrorSource;

import kotlin.Unit;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import cn.taltenex.mercury.gallery.database.room.Glasses;

import kotlin.coroutines.Continuation;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import roomutil.CursorColumns;
import roomutil.DbQueries;
import roomutil.RoomCoroutines;

import reactive.RememberOwnerGroup;
import reactive.TaskSource;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GlassesDao_Impl implements GlassesDao {
  // Database that every adapter and shared statement is bound to; it also opens the transaction
  // around each write.
  private final RoomDatabase __db;

  // INSERT OR REPLACE adapter: an insert that conflicts with an existing key replaces that row
  // instead of raising an error.
  private final EntityInsertionAdapter<Glasses> __insertionAdapterOfGlasses;

  // Deletes by device_id alone; the entity's other fields are ignored.
  private final EntityDeletionOrUpdateAdapter<Glasses> __deletionAdapterOfGlasses;

  // Rewrites all eight columns of the row whose device_id equals the entity's.
  private final EntityDeletionOrUpdateAdapter<Glasses> __updateAdapterOfGlasses;

  // The four shared statements are each acquired and released around a single executeUpdateDelete
  // call.
  private final SharedSQLiteStatement __preparedStmtOfUpdateIdentification;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMaxMediaIds;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMaxImgId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMaxVideoId;

  // Builds every adapter and shared statement up front. Each supplies its SQL through createQuery,
  // and each adapter also supplies a bind that maps entity fields to placeholders.
  public GlassesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGlasses = new EntityInsertionAdapter<Glasses>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Eight placeholders in column order, so bind must fill indexes 1 to 8 in exactly this
        // order. The sn property is stored in the mac_address column.
        return "INSERT OR REPLACE INTO `glasses` (`device_id`,`mac_address`,`sync_time`,`max_img_id`,`max_video_id`,`identification`,`device_type`,`device_cu`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final Glasses entity) {
        // A nullable property binds SQL NULL when absent; Integer and Long values are widened
        // through bindLong.
        if (entity.getDeviceId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getDeviceId());
        }
        if (entity.getSn() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSn());
        }
        if (entity.getSyncTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getSyncTime());
        }
        // A null media id leaves the column NULL rather than 0.
        if (entity.getMaxImgId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getMaxImgId());
        }
        if (entity.getMaxVideoId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getMaxVideoId());
        }
        if (entity.getIdentification() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getIdentification());
        }
        if (entity.getDeviceType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDeviceType());
        }
        if (entity.getDeviceCu() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDeviceCu());
        }
      }
    };
    this.__deletionAdapterOfGlasses = new EntityDeletionOrUpdateAdapter<Glasses>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `glasses` WHERE `device_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final Glasses entity) {
        // A null device id binds NULL, and device_id = NULL matches no row in SQL, so handle then
        // reports 0.
        if (entity.getDeviceId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getDeviceId());
        }
      }
    };
    this.__updateAdapterOfGlasses = new EntityDeletionOrUpdateAdapter<Glasses>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // device_id appears both in SET and as the WHERE key, and bind supplies the same value at
        // index 1 and index 9. An update through this adapter therefore cannot change a row's key.
        return "UPDATE OR ABORT `glasses` SET `device_id` = ?,`mac_address` = ?,`sync_time` = ?,`max_img_id` = ?,`max_video_id` = ?,`identification` = ?,`device_type` = ?,`device_cu` = ? WHERE `device_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final Glasses entity) {
        if (entity.getDeviceId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getDeviceId());
        }
        if (entity.getSn() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSn());
        }
        if (entity.getSyncTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getSyncTime());
        }
        if (entity.getMaxImgId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getMaxImgId());
        }
        if (entity.getMaxVideoId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getMaxVideoId());
        }
        if (entity.getIdentification() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getIdentification());
        }
        if (entity.getDeviceType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDeviceType());
        }
        if (entity.getDeviceCu() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDeviceCu());
        }
        // Index 9 is the WHERE key. For example, an entity with deviceId 7 binds 7 at both 1 and
        // 9, which rewrites the row keyed 7; when no such row exists, 0 rows change.
        if (entity.getDeviceId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getDeviceId());
        }
      }
    };
    this.__preparedStmtOfUpdateIdentification = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Each of the four statements takes its new values first and device_id last, and the
        // callers bind in that same placeholder order.
        final String _query = "Update glasses SET identification = ? WHERE device_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMaxMediaIds = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "Update glasses SET max_img_id = ?, max_video_id = ? WHERE device_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMaxImgId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "Update glasses SET max_img_id = ? WHERE device_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMaxVideoId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "Update glasses SET max_video_id = ? WHERE device_id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final Object obj, final Continuation $completion) {
    // Bridges the untyped interface method. A non-Glasses argument throws ClassCastException here,
    // before any database work.
    return insert((Glasses) obj, $completion);
  }

  // Wraps the insert and its transaction in a Callable, which RoomCoroutines.execute receives with
  // the continuation.
  public Object insert(final Glasses obj, final Continuation<? super kotlin.Unit> $completion) {
    return RoomCoroutines.execute(__db, new Callable<kotlin.Unit>() {
      @Override
      @NonNull
      public kotlin.Unit call() throws Exception {
        // setTransactionSuccessful runs only after insert returns. An exception skips it, and
        // endTransaction in finally then rolls the insert back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfGlasses.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final Object[] objects, final Continuation $completion) {
    // The array's runtime type must be Glasses[]; an Object[] that merely holds Glasses objects
    // fails this cast.
    return insert((Glasses[]) objects, $completion);
  }

  public Object insert(final Glasses[] obj, final Continuation<? super kotlin.Unit> $completion) {
    return RoomCoroutines.execute(__db, new Callable<kotlin.Unit>() {
      @Override
      @NonNull
      public kotlin.Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All elements are inserted inside one transaction, so a failure on any element rolls
          // back the whole batch.
          __insertionAdapterOfGlasses.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getBySN(final String sn, final Continuation<? super Glasses> $completion) {
    // The statement holds one bound argument and is released in the callable's finally once the
    // cursor has been read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM glasses WHERE mac_address = ? ", 1);
    int _argIndex = 1;
    // A null sn binds NULL. Because mac_address = NULL matches no row, the result is then null.
    if (sn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sn);
    }
    // A fresh signal is created per call and handed to executeWithCancellation together with the
    // callable.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return RoomCoroutines.executeWithCancellation(__db, _cancellationSignal, new Callable<Glasses>() {
      @Override
      @Nullable
      public Glasses call() throws Exception {
        // The bound statement runs only when the callable is invoked, not at the moment getBySN is
        // called.
        final Cursor _cursor = DbQueries.query(__db, _statement);
        try {
          // Column indexes are looked up by name once before reading; a missing column throws
          // rather than reading a wrong index.
          final int _cursorIndexOfDeviceId = CursorColumns.getColumnIndexOrThrow(_cursor, "device_id");
          final int _cursorIndexOfSn = CursorColumns.getColumnIndexOrThrow(_cursor, "mac_address");
          final int _cursorIndexOfSyncTime = CursorColumns.getColumnIndexOrThrow(_cursor, "sync_time");
          final int _cursorIndexOfMaxImgId = CursorColumns.getColumnIndexOrThrow(_cursor, "max_img_id");
          final int _cursorIndexOfMaxVideoId = CursorColumns.getColumnIndexOrThrow(_cursor, "max_video_id");
          final int _cursorIndexOfIdentification = CursorColumns.getColumnIndexOrThrow(_cursor, "identification");
          final int _cursorIndexOfDeviceType = CursorColumns.getColumnIndexOrThrow(_cursor, "device_type");
          final int _cursorIndexOfDeviceCu = CursorColumns.getColumnIndexOrThrow(_cursor, "device_cu");
          final Glasses _result;
          // Only the first row is read. If several rows share a mac_address, the rest are ignored,
          // and an empty result yields null.
          if (_cursor.moveToFirst()) {
            final Integer _tmpDeviceId;
            // Each column is checked with isNull before it is read, so a SQL NULL becomes a null
            // field instead of 0.
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
            }
            final String _tmpSn;
            if (_cursor.isNull(_cursorIndexOfSn)) {
              _tmpSn = null;
            } else {
              _tmpSn = _cursor.getString(_cursorIndexOfSn);
            }
            final Long _tmpSyncTime;
            if (_cursor.isNull(_cursorIndexOfSyncTime)) {
              _tmpSyncTime = null;
            } else {
              _tmpSyncTime = _cursor.getLong(_cursorIndexOfSyncTime);
            }
            final Integer _tmpMaxImgId;
            if (_cursor.isNull(_cursorIndexOfMaxImgId)) {
              _tmpMaxImgId = null;
            } else {
              _tmpMaxImgId = _cursor.getInt(_cursorIndexOfMaxImgId);
            }
            final Integer _tmpMaxVideoId;
            if (_cursor.isNull(_cursorIndexOfMaxVideoId)) {
              _tmpMaxVideoId = null;
            } else {
              _tmpMaxVideoId = _cursor.getInt(_cursorIndexOfMaxVideoId);
            }
            final String _tmpIdentification;
            if (_cursor.isNull(_cursorIndexOfIdentification)) {
              _tmpIdentification = null;
            } else {
              _tmpIdentification = _cursor.getString(_cursorIndexOfIdentification);
            }
            final String _tmpDeviceType;
            if (_cursor.isNull(_cursorIndexOfDeviceType)) {
              _tmpDeviceType = null;
            } else {
              _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
            }
            final String _tmpDeviceCu;
            if (_cursor.isNull(_cursorIndexOfDeviceCu)) {
              _tmpDeviceCu = null;
            } else {
              _tmpDeviceCu = _cursor.getString(_cursorIndexOfDeviceCu);
            }
            // The constructor arguments follow the same column order the insert and update
            // adapters bind.
            _result = new Glasses(_tmpDeviceId,_tmpSn,_tmpSyncTime,_tmpMaxImgId,_tmpMaxVideoId,_tmpIdentification,_tmpDeviceType,_tmpDeviceCu);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Both the cursor close and the statement release sit in finally, so a failed read still
          // frees them; the statement serves this one call only.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public RememberOwnerGroup getBySNMaybe(final String sn) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM glasses WHERE mac_address = ?", 1);
    int _argIndex = 1;
    if (sn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sn);
    }
    final Callable<Glasses> _callable = new Callable<Glasses>() {
      @Override
      @Nullable
      public Glasses call() throws Exception {
        final Cursor _cursor = DbQueries.query(__db, _statement);
        try {
          final int _cursorIndexOfDeviceId = CursorColumns.getColumnIndexOrThrow(_cursor, "device_id");
          final int _cursorIndexOfSn = CursorColumns.getColumnIndexOrThrow(_cursor, "mac_address");
          final int _cursorIndexOfSyncTime = CursorColumns.getColumnIndexOrThrow(_cursor, "sync_time");
          final int _cursorIndexOfMaxImgId = CursorColumns.getColumnIndexOrThrow(_cursor, "max_img_id");
          final int _cursorIndexOfMaxVideoId = CursorColumns.getColumnIndexOrThrow(_cursor, "max_video_id");
          final int _cursorIndexOfIdentification = CursorColumns.getColumnIndexOrThrow(_cursor, "identification");
          final int _cursorIndexOfDeviceType = CursorColumns.getColumnIndexOrThrow(_cursor, "device_type");
          final int _cursorIndexOfDeviceCu = CursorColumns.getColumnIndexOrThrow(_cursor, "device_cu");
          final Glasses _result;
          // Uses the same mapping as getBySN: the first row only, or null when nothing matches.
          if (_cursor.moveToFirst()) {
            final Integer _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
            }
            final String _tmpSn;
            if (_cursor.isNull(_cursorIndexOfSn)) {
              _tmpSn = null;
            } else {
              _tmpSn = _cursor.getString(_cursorIndexOfSn);
            }
            final Long _tmpSyncTime;
            if (_cursor.isNull(_cursorIndexOfSyncTime)) {
              _tmpSyncTime = null;
            } else {
              _tmpSyncTime = _cursor.getLong(_cursorIndexOfSyncTime);
            }
            final Integer _tmpMaxImgId;
            if (_cursor.isNull(_cursorIndexOfMaxImgId)) {
              _tmpMaxImgId = null;
            } else {
              _tmpMaxImgId = _cursor.getInt(_cursorIndexOfMaxImgId);
            }
            final Integer _tmpMaxVideoId;
            if (_cursor.isNull(_cursorIndexOfMaxVideoId)) {
              _tmpMaxVideoId = null;
            } else {
              _tmpMaxVideoId = _cursor.getInt(_cursorIndexOfMaxVideoId);
            }
            final String _tmpIdentification;
            if (_cursor.isNull(_cursorIndexOfIdentification)) {
              _tmpIdentification = null;
            } else {
              _tmpIdentification = _cursor.getString(_cursorIndexOfIdentification);
            }
            final String _tmpDeviceType;
            if (_cursor.isNull(_cursorIndexOfDeviceType)) {
              _tmpDeviceType = null;
            } else {
              _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
            }
            final String _tmpDeviceCu;
            if (_cursor.isNull(_cursorIndexOfDeviceCu)) {
              _tmpDeviceCu = null;
            } else {
              _tmpDeviceCu = _cursor.getString(_cursorIndexOfDeviceCu);
            }
            _result = new Glasses(_tmpDeviceId,_tmpSn,_tmpSyncTime,_tmpMaxImgId,_tmpMaxVideoId,_tmpIdentification,_tmpDeviceType,_tmpDeviceCu);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. The bound statement stays held, so the callable can
          // rerun the same query.
          _cursor.close();
        }
      }

      // Statement release is tied to the callable's finalization rather than to any single query
      // run.
      @Override
      public void finalize() {
        _statement.release();
      }
    };
    return new TextLines(_callable);
  }

  @Override
  public Object getByDeviceId(final int deviceId, final Continuation<? super Glasses> $completion) {
    // deviceId is a primitive int, so it needs no null branch and is bound directly with bindLong.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM glasses WHERE device_id = ?", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, deviceId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return RoomCoroutines.executeWithCancellation(__db, _cancellationSignal, new Callable<Glasses>() {
      @Override
      @Nullable
      public Glasses call() throws Exception {
        final Cursor _cursor = DbQueries.query(__db, _statement);
        try {
          final int _cursorIndexOfDeviceId = CursorColumns.getColumnIndexOrThrow(_cursor, "device_id");
          final int _cursorIndexOfSn = CursorColumns.getColumnIndexOrThrow(_cursor, "mac_address");
          final int _cursorIndexOfSyncTime = CursorColumns.getColumnIndexOrThrow(_cursor, "sync_time");
          final int _cursorIndexOfMaxImgId = CursorColumns.getColumnIndexOrThrow(_cursor, "max_img_id");
          final int _cursorIndexOfMaxVideoId = CursorColumns.getColumnIndexOrThrow(_cursor, "max_video_id");
          final int _cursorIndexOfIdentification = CursorColumns.getColumnIndexOrThrow(_cursor, "identification");
          final int _cursorIndexOfDeviceType = CursorColumns.getColumnIndexOrThrow(_cursor, "device_type");
          final int _cursorIndexOfDeviceCu = CursorColumns.getColumnIndexOrThrow(_cursor, "device_cu");
          final Glasses _result;
          // As in getBySN, only the first matching row becomes the result, or null when none
          // matches.
          if (_cursor.moveToFirst()) {
            final Integer _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
            }
            final String _tmpSn;
            if (_cursor.isNull(_cursorIndexOfSn)) {
              _tmpSn = null;
            } else {
              _tmpSn = _cursor.getString(_cursorIndexOfSn);
            }
            final Long _tmpSyncTime;
            if (_cursor.isNull(_cursorIndexOfSyncTime)) {
              _tmpSyncTime = null;
            } else {
              _tmpSyncTime = _cursor.getLong(_cursorIndexOfSyncTime);
            }
            final Integer _tmpMaxImgId;
            if (_cursor.isNull(_cursorIndexOfMaxImgId)) {
              _tmpMaxImgId = null;
            } else {
              _tmpMaxImgId = _cursor.getInt(_cursorIndexOfMaxImgId);
            }
            final Integer _tmpMaxVideoId;
            if (_cursor.isNull(_cursorIndexOfMaxVideoId)) {
              _tmpMaxVideoId = null;
            } else {
              _tmpMaxVideoId = _cursor.getInt(_cursorIndexOfMaxVideoId);
            }
            final String _tmpIdentification;
            if (_cursor.isNull(_cursorIndexOfIdentification)) {
              _tmpIdentification = null;
            } else {
              _tmpIdentification = _cursor.getString(_cursorIndexOfIdentification);
            }
            final String _tmpDeviceType;
            if (_cursor.isNull(_cursorIndexOfDeviceType)) {
              _tmpDeviceType = null;
            } else {
              _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
            }
            final String _tmpDeviceCu;
            if (_cursor.isNull(_cursorIndexOfDeviceCu)) {
              _tmpDeviceCu = null;
            } else {
              _tmpDeviceCu = _cursor.getString(_cursorIndexOfDeviceCu);
            }
            _result = new Glasses(_tmpDeviceId,_tmpSn,_tmpSyncTime,_tmpMaxImgId,_tmpMaxVideoId,_tmpIdentification,_tmpDeviceType,_tmpDeviceCu);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final Object obj, final Continuation $completion) {
    // Same cast rule as insert: the argument must be a Glasses.
    return delete((Glasses) obj, $completion);
  }

  // Resolves to the count of rows the delete removed, which is 0 when no row has the entity's
  // device_id.
  public Object delete(final Glasses obj, final Continuation<? super Integer> $completion) {
    return RoomCoroutines.execute(__db, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle binds and runs the DELETE and returns its affected-row count, which is added to
          // _total.
          _total +=__deletionAdapterOfGlasses.handle(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final Object obj, final Continuation $completion) {
    return update((Glasses) obj, $completion);
  }

  // Resolves to the number of rows rewritten; 0 means no row carried the entity's device_id and
  // nothing was written.
  public Object update(final Glasses obj, final Continuation<? super Integer> $completion) {
    return RoomCoroutines.execute(__db, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // With UPDATE OR ABORT, a constraint violation throws here, which skips
          // setTransactionSuccessful and leaves the transaction to roll back.
          _total +=__updateAdapterOfGlasses.handle(obj);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public TaskSource updateIdentification(final String identification, final int deviceId) {
    return new ErrorSource(new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIdentification.acquire();
        int _argIndex = 1;
        // A null identification sets the column to NULL rather than failing.
        if (identification == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, identification);
        }
        _argIndex = 2;
        // deviceId fills the WHERE placeholder at index 2.
        _stmt.bindLong(_argIndex, deviceId);
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns how many rows matched device_id, which is 0 if the
            // device has no row.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Releasing in the outer finally returns the shared statement even when the update or
          // the commit throws.
          __preparedStmtOfUpdateIdentification.release(_stmt);
        }
      }
    }, 2);
  }

  @Override
  public TaskSource updateMaxMediaIds(final int maxImgId, final int maxVideoId,
      final int deviceId) {
    return new ErrorSource(new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMaxMediaIds.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, maxImgId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, maxVideoId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, deviceId);
        try {
          // Both columns change in one statement inside one transaction, so they change together
          // or not at all.
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateMaxMediaIds.release(_stmt);
        }
      }
    }, 2);
  }

  @Override
  public TaskSource updateMaxImgId(final int maxImgId, final int deviceId) {
    return new ErrorSource(new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMaxImgId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, maxImgId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, deviceId);
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateMaxImgId.release(_stmt);
        }
      }
    }, 2);
  }

  @Override
  public TaskSource updateMaxVideoId(final int maxVideoId, final int deviceId) {
    return new ErrorSource(new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMaxVideoId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, maxVideoId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, deviceId);
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateMaxVideoId.release(_stmt);
        }
      }
    }, 2);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since every column maps to Integer, Long or String.
    return Collections.emptyList();
  }
}
