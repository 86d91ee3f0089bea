/*
 * Reads and writes the photos and photo_user SQLite tables for PhotosDao through one RoomDatabase,
 * converting between rows and Photo or PhotoUser objects. The constructor builds the insert,
 * delete and update adapters and two shared statements once, and the write methods reuse them
 * inside a begin, setTransactionSuccessful, end sequence so that a thrown exception rolls the
 * change back. Suspending reads hand a Callable and the caller's Continuation to RoomHelper and
 * release their pooled query after the single run. The observable reads hand a Callable to
 * TextLines, ErrorSource or RoomHelper.createFlow and keep the bound query until finalize, so it
 * stays usable for every run. Each query that yields photos maps the same eleven columns into the
 * Photo constructor, turning SQL NULL into a Java null.
 */
package cn.taltenex.mercury.gallery.database.room.dao;

import lines.TextLines;

import errors.ErrorSource;

import kotlin.Unit;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import kotlinx.coroutines.flow.Flow;

import roomutil.CursorUtil;
import roomutil.DbUtil;
import roomutil.RoomHelper;
import roomutil.StringUtil;
import roomutil.TransactionHelper;

import androidx.sqlite.db.SupportSQLiteStatement;

import stats.ContinuationHolder;

import cn.taltenex.mercury.gallery.database.room.Photo;
import cn.taltenex.mercury.gallery.database.room.PhotoUser;

import kotlin.coroutines.Continuation;

import strings.StringBuilderHelper;

import source.CountSource;
import source.RememberOwnerGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class PhotosDao_Impl implements PhotosDao {
  /**
   * Database that every adapter, shared statement and query in this class runs against; each write
   * brackets its work with beginTransaction and endTransaction on it.
   */
  private final RoomDatabase __db;

  /**
   * Adapter for the eleven-column INSERT into photos, built once in the constructor and reused by
   * insert.
   */
  private final EntityInsertionAdapter<Photo> __insertionAdapterOfPhoto;

  /**
   * Adapter for the INSERT OR IGNORE into photo_user, reused by insertPhotoUser.
   */
  private final EntityInsertionAdapter<PhotoUser> __insertionAdapterOfPhotoUser;

  /**
   * Adapter that deletes a photos row matched by local_id alone; no other field of the Photo takes
   * part in the delete.
   */
  private final EntityDeletionOrUpdateAdapter<Photo> __deletionAdapterOfPhoto;

  /**
   * Adapter that overwrites all eleven columns of the photos row whose local_id equals the Photo's
   * local id.
   */
  private final EntityDeletionOrUpdateAdapter<Photo> __updateAdapterOfPhoto;

  /**
   * Compiled DELETE by local_id that is shared between calls; every acquire must be matched by a
   * release so the statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByLocalId;

  /**
   * Compiled UPDATE of sync_state that is shared between calls, with the same acquire and release
   * pairing as the delete statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSyncState;

  /**
   * Stores the database and builds the adapters and shared statements, but runs no SQL itself.
   * Each adapter supplies its SQL in createQuery and its parameter values in bind, and the Room
   * base classes compile that SQL and reuse the statement across calls.
   */
  public PhotosDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPhoto = new EntityInsertionAdapter<Photo>(__db) {
      @Override
      public String createQuery() {
        // The column order in this list fixes the bind indexes below, with local_id at 1 and
        // hc_state at 11. There is no conflict clause, so inserting a local_id that already exists
        // throws a constraint error, and the transaction opened by insert then rolls back.
        return "INSERT INTO `photos` (`local_id`,`remote_device_id`,`remote_id`,`created_time`,`mime_type`,`_display_name`,`favourite_state`,`sync_state`,`orientation`,`hc_display_name`,`hc_state`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Photo value) {
        // Each nullable field is bound as NULL when it is absent, so a missing property is stored
        // as SQL NULL and not as 0 or an empty string. The Integer values widen to long for
        // bindLong.
        if (value.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocalId());
        }
        if (value.getRemoteDeviceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getRemoteDeviceId());
        }
        if (value.getRemoteId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getRemoteId());
        }
        if (value.getCreatedTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCreatedTime());
        }
        if (value.getMimeType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMimeType());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDisplayName());
        }
        if (value.getFavoriteState() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getFavoriteState());
        }
        if (value.getSyncState() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getSyncState());
        }
        if (value.getOrientation() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getOrientation());
        }
        if (value.getHcDisplayName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getHcDisplayName());
        }
        if (value.getHcState() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getHcState());
        }
      }
    };
    // Adapter for links between a photo and a user id, written to photo_user by insertPhotoUser.
    this.__insertionAdapterOfPhotoUser = new EntityInsertionAdapter<PhotoUser>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL in place of an id of 0; if id is an INTEGER primary key, SQLite
        // then picks a fresh rowid. OR IGNORE skips any row that breaks a constraint without
        // raising an error.
        return "INSERT OR IGNORE INTO `photo_user` (`id`,`photo_id`,`user_id`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final PhotoUser value) {
        // The id and the photo id are bound without a null check, and an id of 0 is the value that
        // asks for a generated key through the nullif in the SQL. Only user_id can be stored as
        // NULL.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPhotoId());
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
      }
    };
    this.__deletionAdapterOfPhoto = new EntityDeletionOrUpdateAdapter<Photo>(__db) {
      @Override
      public String createQuery() {
        // local_id is the table key that this delete matches on.
        return "DELETE FROM `photos` WHERE `local_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Photo value) {
        // A null local id binds NULL, and local_id = NULL is never true in SQL, so such a Photo
        // deletes nothing.
        if (value.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocalId());
        }
      }
    };
    this.__updateAdapterOfPhoto = new EntityDeletionOrUpdateAdapter<Photo>(__db) {
      @Override
      public String createQuery() {
        // The twelfth placeholder is the WHERE key and is bound from the same local id as the
        // first, so the row keeps its key while every other column takes the Photo's values, nulls
        // included. OR ABORT makes a constraint failure throw and undo this statement.
        return "UPDATE OR ABORT `photos` SET `local_id` = ?,`remote_device_id` = ?,`remote_id` = ?,`created_time` = ?,`mime_type` = ?,`_display_name` = ?,`favourite_state` = ?,`sync_state` = ?,`orientation` = ?,`hc_display_name` = ?,`hc_state` = ? WHERE `local_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Photo value) {
        if (value.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocalId());
        }
        if (value.getRemoteDeviceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getRemoteDeviceId());
        }
        if (value.getRemoteId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getRemoteId());
        }
        if (value.getCreatedTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCreatedTime());
        }
        if (value.getMimeType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMimeType());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDisplayName());
        }
        if (value.getFavoriteState() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getFavoriteState());
        }
        if (value.getSyncState() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getSyncState());
        }
        if (value.getOrientation() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getOrientation());
        }
        if (value.getHcDisplayName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getHcDisplayName());
        }
        if (value.getHcState() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getHcState());
        }
        // Index 12 feeds the WHERE clause. When the local id is null nothing matches and the
        // update counts zero rows.
        if (value.getLocalId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getLocalId());
        }
      }
    };
    this.__preparedStmtOfDeleteByLocalId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Single placeholder for the key, bound again on each call of deleteByLocalId.
        final String _query = "DELETE FROM photos WHERE local_id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSyncState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // sync_state binds at index 1 and local_id at index 2, the order that updateSyncState
        // binds them in.
        final String _query = "UPDATE photos SET sync_state = ? WHERE local_id = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts one Photo through RoomHelper.execute with the caller's continuation, and resolves to
   * the rowid that insertAndReturnId reports for the new row.
   */
  @Override
  public Object insert(final Photo photo, final Continuation<? super Long> $completion) {
    return RoomHelper.execute(__db, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // beginTransaction is paired with the endTransaction in finally. If the adapter throws
        // before setTransactionSuccessful is reached, endTransaction rolls the insert back and the
        // exception reaches the caller.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfPhoto.insertAndReturnId(photo);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Stores a single photo-to-user link in a transaction of its own. Because the SQL is INSERT OR
   * IGNORE, a conflicting row is skipped, and insertAndReturnId then returns -1 where it would
   * otherwise return a rowid, so callers must handle that value.
   */
  @Override
  public Object insertPhotoUser(final PhotoUser photoUser,
      final Continuation<? super Long> $completion) {
    return RoomHelper.execute(__db, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfPhotoUser.insertAndReturnId(photoUser);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Runs the PhotosDao default body of insertPhotoWithUser through
   * TransactionHelper.performTransaction. Passing this instance routes any DAO calls inside that
   * body to the methods of this class. The continuation is cast to a raw Continuation to fit that
   * body's signature.
   */
  @Override
  public Object insertPhotoWithUser(final Photo photo, final String userId,
      final Continuation<? super Long> $completion) {
    return TransactionHelper.performTransaction(__db, (continuation) -> PhotosDao.DefaultImpls.insertPhotoWithUser(this, photo, userId, (Continuation) continuation), $completion);
  }

  /**
   * Removes the row whose local_id matches the Photo inside its own transaction. If no row
   * matches, the delete changes nothing and the call still resolves to Unit.
   */
  @Override
  public Object delete(final Photo photos, final Continuation<? super Unit> $completion) {
    return RoomHelper.execute(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the bound DELETE once; the count of removed rows is dropped because this
          // method resolves to Unit.
          __deletionAdapterOfPhoto.handle(photos);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Deletes the rows of every Photo in the list within one transaction, so if any element throws,
   * none of the deletions are kept. An empty list commits an empty transaction.
   */
  @Override
  public Object delete(final List<Photo> photos, final Continuation<? super Unit> $completion) {
    return RoomHelper.execute(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple binds and runs the DELETE once for each element, in list order.
          __deletionAdapterOfPhoto.handleMultiple(photos);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Resolves to the number of rows changed: 1 when a row has the Photo's local_id and 0 when none
   * does, since local_id is the table key.
   */
  @Override
  public Object update(final Photo photo, final Continuation<? super Integer> $completion) {
    return RoomHelper.execute(__db, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows changed by the one UPDATE it runs.
          final int _total = __updateAdapterOfPhoto.handle(photo);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Updates every Photo in the list within one transaction and resolves to the total number of
   * rows changed. For example, three Photos where one has no matching row give 2. A failure on any
   * element rolls back the whole list.
   */
  @Override
  public Object update(final List<Photo> photos, final Continuation<? super Integer> $completion) {
    return RoomHelper.execute(__db, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple adds up the rows changed by each element's UPDATE into this total.
          final int _total = __updateAdapterOfPhoto.handleMultiple(photos);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Runs the PhotosDao default body of migratePhotosToPhotoUser with userId through
   * TransactionHelper.performTransaction, with this instance serving that body's DAO calls.
   */
  @Override
  public Object migratePhotosToPhotoUser(final String userId,
      final Continuation<? super Unit> $completion) {
    return TransactionHelper.performTransaction(__db, (continuation) -> PhotosDao.DefaultImpls.migratePhotosToPhotoUser(this, userId, (Continuation) continuation), $completion);
  }

  /**
   * Blocking delete that runs on the calling thread and returns how many rows it removed: 1 for an
   * existing key, 0 for an unknown key, and 0 for a null id because local_id = NULL never matches.
   */
  @Override
  public int deleteByLocalId(final String localId) {
    // Throws when the caller is inside a suspending Room transaction, where a blocking call on
    // this thread could not take part in that transaction.
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled DELETE; the outer finally gives it back even when the delete
    // throws, so the next caller can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByLocalId.acquire();
    int _argIndex = 1;
    // The key is bound as text here, unlike the integer binding that the adapters use for
    // local_id.
    if (localId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, localId);
    }
    // The inner try owns the transaction and the outer try owns the statement, so endTransaction
    // always runs before release.
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows that the DELETE removed.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByLocalId.release(_stmt);
    }
  }

  /**
   * Counts the photos of one remote device whose sync_state is below 2, so states 0 and 1 count
   * while 2 and above do not. Rows with a NULL sync_state are left out, because NULL < 2 is not
   * true. The query runs inside call, and the Callable is wrapped in ContinuationHolder and then
   * in ErrorSource with the extra argument 1.
   */
  @Override
  public CountSource getCountOfSyncStateLessTwoByDevice(final int remoteDeviceId) {
    final String _sql = "SELECT COUNT(*) FROM photos WHERE (remote_device_id =?) AND (sync_state < 2)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // remoteDeviceId fills the one argument slot acquired above.
    _statement.bindLong(_argIndex, remoteDeviceId);
    return new ErrorSource(new ContinuationHolder(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DbUtil.query(__db, _statement);
        try {
          final Integer _result;
          // COUNT(*) yields a single row; moveToFirst positions on it, and column 0 holds the
          // count.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          // A missing row or a NULL count is turned into EmptyResultSetException carrying the SQL
          // text, so call never returns null.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the bound statement is kept for later runs.
          _cursor.close();
        }
      }

      // The pooled query goes back to the pool only when this Callable is garbage collected.
      // Because call may run more than once, releasing it inside call would let the pool hand the
      // statement to another query before a later run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }), 1);
  }

  /**
   * Looks up a photo by its remote id, limited to sync_state 1 or 3. call returns the first
   * matching row, or null when no row matches. The Callable goes to TextLines and keeps its bound
   * statement until finalize.
   */
  @Override
  public RememberOwnerGroup getLocalPhotoByRemoteId(final int remoteId) {
    // sync_state values 1 and 3 are the only ones accepted, so a photo with state 0, 2 or NULL is
    // not returned even when its remote id matches.
    final String _sql = "SELECT * FROM photos WHERE remote_id =? AND (sync_state=3 OR sync_state=1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, remoteId);
    return new TextLines(new Callable<Photo>() {
      @Override
      public Photo call() throws Exception {
        final Cursor _cursor = DbUtil.query(__db, _statement);
        try {
          // Columns are found by name because SELECT * takes its column order from the table
          // definition, not from this code.
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndex(_cursor, "local_id");
          final int _cursorIndexOfRemoteDeviceId = CursorUtil.getColumnIndex(_cursor, "remote_device_id");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndex(_cursor, "remote_id");
          final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndex(_cursor, "created_time");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndex(_cursor, "mime_type");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndex(_cursor, "_display_name");
          final int _cursorIndexOfFavoriteState = CursorUtil.getColumnIndex(_cursor, "favourite_state");
          final int _cursorIndexOfSyncState = CursorUtil.getColumnIndex(_cursor, "sync_state");
          final int _cursorIndexOfOrientation = CursorUtil.getColumnIndex(_cursor, "orientation");
          final int _cursorIndexOfHcDisplayName = CursorUtil.getColumnIndex(_cursor, "hc_display_name");
          final int _cursorIndexOfHcState = CursorUtil.getColumnIndex(_cursor, "hc_state");
          final Photo _result;
          // Only the first row is read. If several rows share the remote id and an accepted state,
          // the others are ignored, and with no ORDER BY which row comes first is up to SQLite.
          if (_cursor.moveToFirst()) {
            final Integer _tmpLocalId;
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              // Integer columns are read with getInt, so local_id, the remote ids and the states
              // come back as Integer.
              _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            }
            final Integer _tmpRemoteDeviceId;
            if (_cursor.isNull(_cursorIndexOfRemoteDeviceId)) {
              _tmpRemoteDeviceId = null;
            } else {
              _tmpRemoteDeviceId = _cursor.getInt(_cursorIndexOfRemoteDeviceId);
            }
            final Integer _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getInt(_cursorIndexOfRemoteId);
            }
            // created_time is the only column read with getLong, to match the Long parameter of
            // the Photo constructor.
            final Long _tmpCreatedTime;
            if (_cursor.isNull(_cursorIndexOfCreatedTime)) {
              _tmpCreatedTime = null;
            } else {
              _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
            }
            final String _tmpMimeType;
            if (_cursor.isNull(_cursorIndexOfMimeType)) {
              _tmpMimeType = null;
            } else {
              _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            }
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final Integer _tmpFavoriteState;
            if (_cursor.isNull(_cursorIndexOfFavoriteState)) {
              _tmpFavoriteState = null;
            } else {
              _tmpFavoriteState = _cursor.getInt(_cursorIndexOfFavoriteState);
            }
            final Integer _tmpSyncState;
            if (_cursor.isNull(_cursorIndexOfSyncState)) {
              _tmpSyncState = null;
            } else {
              _tmpSyncState = _cursor.getInt(_cursorIndexOfSyncState);
            }
            final Integer _tmpOrientation;
            if (_cursor.isNull(_cursorIndexOfOrientation)) {
              _tmpOrientation = null;
            } else {
              _tmpOrientation = _cursor.getInt(_cursorIndexOfOrientation);
            }
            final String _tmpHcDisplayName;
            if (_cursor.isNull(_cursorIndexOfHcDisplayName)) {
              _tmpHcDisplayName = null;
            } else {
              _tmpHcDisplayName = _cursor.getString(_cursorIndexOfHcDisplayName);
            }
            final Integer _tmpHcState;
            if (_cursor.isNull(_cursorIndexOfHcState)) {
              _tmpHcState = null;
            } else {
              _tmpHcState = _cursor.getInt(_cursorIndexOfHcState);
            }
            // The arguments follow the constructor order: local id, remote device id, remote id,
            // created time, mime type, display name, favourite state, sync state, orientation, hc
            // display name, hc state.
            _result = new Photo(_tmpLocalId,_tmpRemoteDeviceId,_tmpRemoteId,_tmpCreatedTime,_tmpMimeType,_tmpDisplayName,_tmpFavoriteState,_tmpSyncState,_tmpOrientation,_tmpHcDisplayName,_tmpHcState);
          } else {
            // No matching row gives a null Photo and no exception, unlike the count query.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * One-shot suspending lookup by integer local_id that resolves to the Photo or to null when no
   * row has that key.
   */
  @Override
  public Object getPhotoByLocalId(final int localId, final Continuation<? super Photo> $completion) {
    final String _sql = "SELECT * FROM photos WHERE local_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, localId);
    // A fresh CancellationSignal is created for each call and passed to
    // RoomHelper.executeWithSignal together with the continuation.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return RoomHelper.executeWithSignal(__db, _cancellationSignal, new Callable<Photo>() {
      @Override
      public Photo call() throws Exception {
        final Cursor _cursor = DbUtil.query(__db, _statement);
        try {
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndex(_cursor, "local_id");
          final int _cursorIndexOfRemoteDeviceId = CursorUtil.getColumnIndex(_cursor, "remote_device_id");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndex(_cursor, "remote_id");
          final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndex(_cursor, "created_time");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndex(_cursor, "mime_type");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndex(_cursor, "_display_name");
          final int _cursorIndexOfFavoriteState = CursorUtil.getColumnIndex(_cursor, "favourite_state");
          final int _cursorIndexOfSyncState = CursorUtil.getColumnIndex(_cursor, "sync_state");
          final int _cursorIndexOfOrientation = CursorUtil.getColumnIndex(_cursor, "orientation");
          final int _cursorIndexOfHcDisplayName = CursorUtil.getColumnIndex(_cursor, "hc_display_name");
          final int _cursorIndexOfHcState = CursorUtil.getColumnIndex(_cursor, "hc_state");
          final Photo _result;
          // local_id is the key, so at most one row can come back and moveToFirst either finds it
          // or reports none.
          if (_cursor.moveToFirst()) {
            final Integer _tmpLocalId;
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            }
            final Integer _tmpRemoteDeviceId;
            if (_cursor.isNull(_cursorIndexOfRemoteDeviceId)) {
              _tmpRemoteDeviceId = null;
            } else {
              _tmpRemoteDeviceId = _cursor.getInt(_cursorIndexOfRemoteDeviceId);
            }
            final Integer _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getInt(_cursorIndexOfRemoteId);
            }
            final Long _tmpCreatedTime;
            if (_cursor.isNull(_cursorIndexOfCreatedTime)) {
              _tmpCreatedTime = null;
            } else {
              _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
            }
            final String _tmpMimeType;
            if (_cursor.isNull(_cursorIndexOfMimeType)) {
              _tmpMimeType = null;
            } else {
              _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            }
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final Integer _tmpFavoriteState;
            if (_cursor.isNull(_cursorIndexOfFavoriteState)) {
              _tmpFavoriteState = null;
            } else {
              _tmpFavoriteState = _cursor.getInt(_cursorIndexOfFavoriteState);
            }
            final Integer _tmpSyncState;
            if (_cursor.isNull(_cursorIndexOfSyncState)) {
              _tmpSyncState = null;
            } else {
              _tmpSyncState = _cursor.getInt(_cursorIndexOfSyncState);
            }
            final Integer _tmpOrientation;
            if (_cursor.isNull(_cursorIndexOfOrientation)) {
              _tmpOrientation = null;
            } else {
              _tmpOrientation = _cursor.getInt(_cursorIndexOfOrientation);
            }
            final String _tmpHcDisplayName;
            if (_cursor.isNull(_cursorIndexOfHcDisplayName)) {
              _tmpHcDisplayName = null;
            } else {
              _tmpHcDisplayName = _cursor.getString(_cursorIndexOfHcDisplayName);
            }
            final Integer _tmpHcState;
            if (_cursor.isNull(_cursorIndexOfHcState)) {
              _tmpHcState = null;
            } else {
              _tmpHcState = _cursor.getInt(_cursorIndexOfHcState);
            }
            _result = new Photo(_tmpLocalId,_tmpRemoteDeviceId,_tmpRemoteId,_tmpCreatedTime,_tmpMimeType,_tmpDisplayName,_tmpFavoriteState,_tmpSyncState,_tmpOrientation,_tmpHcDisplayName,_tmpHcState);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Both the cursor and the statement are released after the single run, because this
          // Callable is used only once, unlike the observable queries.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Same lookup as the integer overload, with the key bound as text.
   */
  @Override
  public Object getPhotoByLocalId(final String localId,
      final Continuation<? super Photo> $completion) {
    final String _sql = "SELECT * FROM photos WHERE local_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL; local_id = NULL matches no row, so the call resolves to null.
    if (localId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, localId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return RoomHelper.executeWithSignal(__db, _cancellationSignal, new Callable<Photo>() {
      @Override
      public Photo call() throws Exception {
        final Cursor _cursor = DbUtil.query(__db, _statement);
        try {
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndex(_cursor, "local_id");
          final int _cursorIndexOfRemoteDeviceId = CursorUtil.getColumnIndex(_cursor, "remote_device_id");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndex(_cursor, "remote_id");
          final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndex(_cursor, "created_time");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndex(_cursor, "mime_type");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndex(_cursor, "_display_name");
          final int _cursorIndexOfFavoriteState = CursorUtil.getColumnIndex(_cursor, "favourite_state");
          final int _cursorIndexOfSyncState = CursorUtil.getColumnIndex(_cursor, "sync_state");
          final int _cursorIndexOfOrientation = CursorUtil.getColumnIndex(_cursor, "orientation");
          final int _cursorIndexOfHcDisplayName = CursorUtil.getColumnIndex(_cursor, "hc_display_name");
          final int _cursorIndexOfHcState = CursorUtil.getColumnIndex(_cursor, "hc_state");
          final Photo _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmpLocalId;
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            }
            final Integer _tmpRemoteDeviceId;
            if (_cursor.isNull(_cursorIndexOfRemoteDeviceId)) {
              _tmpRemoteDeviceId = null;
            } else {
              _tmpRemoteDeviceId = _cursor.getInt(_cursorIndexOfRemoteDeviceId);
            }
            final Integer _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getInt(_cursorIndexOfRemoteId);
            }
            final Long _tmpCreatedTime;
            if (_cursor.isNull(_cursorIndexOfCreatedTime)) {
              _tmpCreatedTime = null;
            } else {
              _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
            }
            final String _tmpMimeType;
            if (_cursor.isNull(_cursorIndexOfMimeType)) {
              _tmpMimeType = null;
            } else {
              _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            }
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final Integer _tmpFavoriteState;
            if (_cursor.isNull(_cursorIndexOfFavoriteState)) {
              _tmpFavoriteState = null;
            } else {
              _tmpFavoriteState = _cursor.getInt(_cursorIndexOfFavoriteState);
            }
            final Integer _tmpSyncState;
            if (_cursor.isNull(_cursorIndexOfSyncState)) {
              _tmpSyncState = null;
            } else {
              _tmpSyncState = _cursor.getInt(_cursorIndexOfSyncState);
            }
            final Integer _tmpOrientation;
            if (_cursor.isNull(_cursorIndexOfOrientation)) {
              _tmpOrientation = null;
            } else {
              _tmpOrientation = _cursor.getInt(_cursorIndexOfOrientation);
            }
            final String _tmpHcDisplayName;
            if (_cursor.isNull(_cursorIndexOfHcDisplayName)) {
              _tmpHcDisplayName = null;
            } else {
              _tmpHcDisplayName = _cursor.getString(_cursorIndexOfHcDisplayName);
            }
            final Integer _tmpHcState;
            if (_cursor.isNull(_cursorIndexOfHcState)) {
              _tmpHcState = null;
            } else {
              _tmpHcState = _cursor.getInt(_cursorIndexOfHcState);
            }
            _result = new Photo(_tmpLocalId,_tmpRemoteDeviceId,_tmpRemoteId,_tmpCreatedTime,_tmpMimeType,_tmpDisplayName,_tmpFavoriteState,_tmpSyncState,_tmpOrientation,_tmpHcDisplayName,_tmpHcState);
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

  /**
   * Photos linked to one user in sync_state 1 or 3, newest first. The Callable goes to TextLines
   * and keeps its bound statement until finalize.
   */
  @Override
  public RememberOwnerGroup getPhotosByUserIdMaybe(final String userId) {
    // Joins each photo to its photo_user links and keeps the links for the given user. Rows with a
    // NULL created_time sort last, because SQLite orders NULL below every value. The unqualified
    // sync_state and created_time resolve to photos only as long as photo_user has no columns with
    // those names. A photo linked to the user by more than one photo_user row appears once per
    // link.
    final String _sql = "\n"
            + "        SELECT p.* FROM photos p\n"
            + "        INNER JOIN photo_user pu ON p.local_id = pu.photo_id\n"
            + "        WHERE pu.user_id = ? AND (sync_state=3 OR sync_state=1) ORDER BY created_time DESC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null user id binds NULL, and pu.user_id = NULL matches nothing, so the list comes back
    // empty.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    return new TextLines(new Callable<List<Photo>>() {
      @Override
      public List<Photo> call() throws Exception {
        final Cursor _cursor = DbUtil.query(__db, _statement);
        try {
          // The name lookup works for SELECT p.*, because the cursor carries the photos column
          // names without the alias prefix.
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndex(_cursor, "local_id");
          final int _cursorIndexOfRemoteDeviceId = CursorUtil.getColumnIndex(_cursor, "remote_device_id");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndex(_cursor, "remote_id");
          final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndex(_cursor, "created_time");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndex(_cursor, "mime_type");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndex(_cursor, "_display_name");
          final int _cursorIndexOfFavoriteState = CursorUtil.getColumnIndex(_cursor, "favourite_state");
          final int _cursorIndexOfSyncState = CursorUtil.getColumnIndex(_cursor, "sync_state");
          final int _cursorIndexOfOrientation = CursorUtil.getColumnIndex(_cursor, "orientation");
          final int _cursorIndexOfHcDisplayName = CursorUtil.getColumnIndex(_cursor, "hc_display_name");
          final int _cursorIndexOfHcState = CursorUtil.getColumnIndex(_cursor, "hc_state");
          // getCount presizes the list; an empty result gives an empty list, never null.
          final List<Photo> _result = new ArrayList<Photo>(_cursor.getCount());
          // moveToNext starts from before the first row, so each row is visited once in ORDER BY
          // order.
          while (_cursor.moveToNext()) {
            final Photo _item;
            final Integer _tmpLocalId;
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            }
            final Integer _tmpRemoteDeviceId;
            if (_cursor.isNull(_cursorIndexOfRemoteDeviceId)) {
              _tmpRemoteDeviceId = null;
            } else {
              _tmpRemoteDeviceId = _cursor.getInt(_cursorIndexOfRemoteDeviceId);
            }
            final Integer _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getInt(_cursorIndexOfRemoteId);
            }
            final Long _tmpCreatedTime;
            if (_cursor.isNull(_cursorIndexOfCreatedTime)) {
              _tmpCreatedTime = null;
            } else {
              _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
            }
            final String _tmpMimeType;
            if (_cursor.isNull(_cursorIndexOfMimeType)) {
              _tmpMimeType = null;
            } else {
              _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            }
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final Integer _tmpFavoriteState;
            if (_cursor.isNull(_cursorIndexOfFavoriteState)) {
              _tmpFavoriteState = null;
            } else {
              _tmpFavoriteState = _cursor.getInt(_cursorIndexOfFavoriteState);
            }
            final Integer _tmpSyncState;
            if (_cursor.isNull(_cursorIndexOfSyncState)) {
              _tmpSyncState = null;
            } else {
              _tmpSyncState = _cursor.getInt(_cursorIndexOfSyncState);
            }
            final Integer _tmpOrientation;
            if (_cursor.isNull(_cursorIndexOfOrientation)) {
              _tmpOrientation = null;
            } else {
              _tmpOrientation = _cursor.getInt(_cursorIndexOfOrientation);
            }
            final String _tmpHcDisplayName;
            if (_cursor.isNull(_cursorIndexOfHcDisplayName)) {
              _tmpHcDisplayName = null;
            } else {
              _tmpHcDisplayName = _cursor.getString(_cursorIndexOfHcDisplayName);
            }
            final Integer _tmpHcState;
            if (_cursor.isNull(_cursorIndexOfHcState)) {
              _tmpHcState = null;
            } else {
              _tmpHcState = _cursor.getInt(_cursorIndexOfHcState);
            }
            _item = new Photo(_tmpLocalId,_tmpRemoteDeviceId,_tmpRemoteId,_tmpCreatedTime,_tmpMimeType,_tmpDisplayName,_tmpFavoriteState,_tmpSyncState,_tmpOrientation,_tmpHcDisplayName,_tmpHcState);
            // Items are appended in cursor order, so the list keeps the newest-first ordering.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As with the other observable queries, the statement lives as long as this Callable,
      // because call may run again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observable list of the photos whose local_id is in ids. The SQL is built for this exact list
   * size, so a list of a different length needs a new call.
   */
  @Override
  public Flow getPhotosFlowByLocalIds(final List<Long> ids) {
    // The IN list is assembled at run time because the number of placeholders depends on
    // ids.size().
    final StringBuilder _stringBuilder = StringBuilderHelper.create("SELECT * FROM photos WHERE local_id IN (");
    final int _inputSize = ids.size();
    // One placeholder per id is appended. For three ids the statement gets three argument slots,
    // bound at indexes 1, 2 and 3 in list order.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The acquired slot count must equal the number of placeholders written into the SQL, or
    // binding the last ids fails.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null id binds NULL, which IN never matches, so it adds no row but still takes its slot.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      // The index advances for every element, null or not, so the slots stay aligned with the
      // placeholders.
      _argIndex++;
    }
    // createFlow is given photos as the only table the query reads, along with the Callable that
    // rebuilds the list.
    return RoomHelper.createFlow(__db, new String[] {"photos"}, new Callable<List<Photo>>() {
      @Override
      public List<Photo> call() throws Exception {
        final Cursor _cursor = DbUtil.query(__db, _statement);
        try {
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndex(_cursor, "local_id");
          final int _cursorIndexOfRemoteDeviceId = CursorUtil.getColumnIndex(_cursor, "remote_device_id");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndex(_cursor, "remote_id");
          final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndex(_cursor, "created_time");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndex(_cursor, "mime_type");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndex(_cursor, "_display_name");
          final int _cursorIndexOfFavoriteState = CursorUtil.getColumnIndex(_cursor, "favourite_state");
          final int _cursorIndexOfSyncState = CursorUtil.getColumnIndex(_cursor, "sync_state");
          final int _cursorIndexOfOrientation = CursorUtil.getColumnIndex(_cursor, "orientation");
          final int _cursorIndexOfHcDisplayName = CursorUtil.getColumnIndex(_cursor, "hc_display_name");
          final int _cursorIndexOfHcState = CursorUtil.getColumnIndex(_cursor, "hc_state");
          // Rows come back in SQLite's order and not in the order of ids, since the query has no
          // ORDER BY. An id repeated in the list still yields its row only once, because IN tests
          // membership.
          final List<Photo> _result = new ArrayList<Photo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Photo _item_1;
            final Integer _tmpLocalId;
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            }
            final Integer _tmpRemoteDeviceId;
            if (_cursor.isNull(_cursorIndexOfRemoteDeviceId)) {
              _tmpRemoteDeviceId = null;
            } else {
              _tmpRemoteDeviceId = _cursor.getInt(_cursorIndexOfRemoteDeviceId);
            }
            final Integer _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getInt(_cursorIndexOfRemoteId);
            }
            final Long _tmpCreatedTime;
            if (_cursor.isNull(_cursorIndexOfCreatedTime)) {
              _tmpCreatedTime = null;
            } else {
              _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
            }
            final String _tmpMimeType;
            if (_cursor.isNull(_cursorIndexOfMimeType)) {
              _tmpMimeType = null;
            } else {
              _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            }
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final Integer _tmpFavoriteState;
            if (_cursor.isNull(_cursorIndexOfFavoriteState)) {
              _tmpFavoriteState = null;
            } else {
              _tmpFavoriteState = _cursor.getInt(_cursorIndexOfFavoriteState);
            }
            final Integer _tmpSyncState;
            if (_cursor.isNull(_cursorIndexOfSyncState)) {
              _tmpSyncState = null;
            } else {
              _tmpSyncState = _cursor.getInt(_cursorIndexOfSyncState);
            }
            final Integer _tmpOrientation;
            if (_cursor.isNull(_cursorIndexOfOrientation)) {
              _tmpOrientation = null;
            } else {
              _tmpOrientation = _cursor.getInt(_cursorIndexOfOrientation);
            }
            final String _tmpHcDisplayName;
            if (_cursor.isNull(_cursorIndexOfHcDisplayName)) {
              _tmpHcDisplayName = null;
            } else {
              _tmpHcDisplayName = _cursor.getString(_cursorIndexOfHcDisplayName);
            }
            final Integer _tmpHcState;
            if (_cursor.isNull(_cursorIndexOfHcState)) {
              _tmpHcState = null;
            } else {
              _tmpHcState = _cursor.getInt(_cursorIndexOfHcState);
            }
            _item_1 = new Photo(_tmpLocalId,_tmpRemoteDeviceId,_tmpRemoteId,_tmpCreatedTime,_tmpMimeType,_tmpDisplayName,_tmpFavoriteState,_tmpSyncState,_tmpOrientation,_tmpHcDisplayName,_tmpHcState);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when the Callable is collected, because call may run more
      // than once.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Suspending, one-shot form of the per-user query: the same SQL, filters and ordering, resolved
   * once through RoomHelper.executeWithSignal.
   */
  @Override
  public Object getPhotosByUserId(final String userId,
      final Continuation<? super List<Photo>> $completion) {
    // Same join as the observable per-user queries: links for userId, sync_state 1 or 3, and
    // newest created_time first with NULL times last.
    final String _sql = "\n"
            + "        SELECT p.* FROM photos p\n"
            + "        INNER JOIN photo_user pu ON p.local_id = pu.photo_id\n"
            + "        WHERE pu.user_id = ? AND (sync_state=3 OR sync_state=1) ORDER BY created_time DESC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null user id binds NULL and produces an empty list.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // A new CancellationSignal for this call goes to executeWithSignal along with the
    // continuation.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return RoomHelper.executeWithSignal(__db, _cancellationSignal, new Callable<List<Photo>>() {
      @Override
      public List<Photo> call() throws Exception {
        final Cursor _cursor = DbUtil.query(__db, _statement);
        try {
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndex(_cursor, "local_id");
          final int _cursorIndexOfRemoteDeviceId = CursorUtil.getColumnIndex(_cursor, "remote_device_id");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndex(_cursor, "remote_id");
          final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndex(_cursor, "created_time");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndex(_cursor, "mime_type");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndex(_cursor, "_display_name");
          final int _cursorIndexOfFavoriteState = CursorUtil.getColumnIndex(_cursor, "favourite_state");
          final int _cursorIndexOfSyncState = CursorUtil.getColumnIndex(_cursor, "sync_state");
          final int _cursorIndexOfOrientation = CursorUtil.getColumnIndex(_cursor, "orientation");
          final int _cursorIndexOfHcDisplayName = CursorUtil.getColumnIndex(_cursor, "hc_display_name");
          final int _cursorIndexOfHcState = CursorUtil.getColumnIndex(_cursor, "hc_state");
          // An empty result gives an empty list, not null.
          final List<Photo> _result = new ArrayList<Photo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Photo _item;
            final Integer _tmpLocalId;
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            }
            final Integer _tmpRemoteDeviceId;
            if (_cursor.isNull(_cursorIndexOfRemoteDeviceId)) {
              _tmpRemoteDeviceId = null;
            } else {
              _tmpRemoteDeviceId = _cursor.getInt(_cursorIndexOfRemoteDeviceId);
            }
            final Integer _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getInt(_cursorIndexOfRemoteId);
            }
            final Long _tmpCreatedTime;
            if (_cursor.isNull(_cursorIndexOfCreatedTime)) {
              _tmpCreatedTime = null;
            } else {
              _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
            }
            final String _tmpMimeType;
            if (_cursor.isNull(_cursorIndexOfMimeType)) {
              _tmpMimeType = null;
            } else {
              _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            }
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final Integer _tmpFavoriteState;
            if (_cursor.isNull(_cursorIndexOfFavoriteState)) {
              _tmpFavoriteState = null;
            } else {
              _tmpFavoriteState = _cursor.getInt(_cursorIndexOfFavoriteState);
            }
            final Integer _tmpSyncState;
            if (_cursor.isNull(_cursorIndexOfSyncState)) {
              _tmpSyncState = null;
            } else {
              _tmpSyncState = _cursor.getInt(_cursorIndexOfSyncState);
            }
            final Integer _tmpOrientation;
            if (_cursor.isNull(_cursorIndexOfOrientation)) {
              _tmpOrientation = null;
            } else {
              _tmpOrientation = _cursor.getInt(_cursorIndexOfOrientation);
            }
            final String _tmpHcDisplayName;
            if (_cursor.isNull(_cursorIndexOfHcDisplayName)) {
              _tmpHcDisplayName = null;
            } else {
              _tmpHcDisplayName = _cursor.getString(_cursorIndexOfHcDisplayName);
            }
            final Integer _tmpHcState;
            if (_cursor.isNull(_cursorIndexOfHcState)) {
              _tmpHcState = null;
            } else {
              _tmpHcState = _cursor.getInt(_cursorIndexOfHcState);
            }
            _item = new Photo(_tmpLocalId,_tmpRemoteDeviceId,_tmpRemoteId,_tmpCreatedTime,_tmpMimeType,_tmpDisplayName,_tmpFavoriteState,_tmpSyncState,_tmpOrientation,_tmpHcDisplayName,_tmpHcState);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released with the cursor after the single run, since this Callable is not reused.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Observable form of the per-user query. Both photos and photo_user are named to createFlow,
   * because the join reads both tables and the result depends on the links as well as on the
   * photos.
   */
  @Override
  public Flow observeAllLocalPhotosByUserIdFlow(final String userId) {
    final String _sql = "\n"
            + "        SELECT p.* FROM photos p\n"
            + "        INNER JOIN photo_user pu ON p.local_id = pu.photo_id\n"
            + "        WHERE pu.user_id = ? AND (sync_state=3 OR sync_state=1) ORDER BY created_time DESC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null user id binds NULL and yields an empty list on every run.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Both joined tables are listed here; a table left out of this array is not named to
    // createFlow even though the query reads it.
    return RoomHelper.createFlow(__db, new String[] {"photos",
        "photo_user"}, new Callable<List<Photo>>() {
      @Override
      public List<Photo> call() throws Exception {
        final Cursor _cursor = DbUtil.query(__db, _statement);
        try {
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndex(_cursor, "local_id");
          final int _cursorIndexOfRemoteDeviceId = CursorUtil.getColumnIndex(_cursor, "remote_device_id");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndex(_cursor, "remote_id");
          final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndex(_cursor, "created_time");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndex(_cursor, "mime_type");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndex(_cursor, "_display_name");
          final int _cursorIndexOfFavoriteState = CursorUtil.getColumnIndex(_cursor, "favourite_state");
          final int _cursorIndexOfSyncState = CursorUtil.getColumnIndex(_cursor, "sync_state");
          final int _cursorIndexOfOrientation = CursorUtil.getColumnIndex(_cursor, "orientation");
          final int _cursorIndexOfHcDisplayName = CursorUtil.getColumnIndex(_cursor, "hc_display_name");
          final int _cursorIndexOfHcState = CursorUtil.getColumnIndex(_cursor, "hc_state");
          final List<Photo> _result = new ArrayList<Photo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Photo _item;
            final Integer _tmpLocalId;
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            }
            final Integer _tmpRemoteDeviceId;
            if (_cursor.isNull(_cursorIndexOfRemoteDeviceId)) {
              _tmpRemoteDeviceId = null;
            } else {
              _tmpRemoteDeviceId = _cursor.getInt(_cursorIndexOfRemoteDeviceId);
            }
            final Integer _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getInt(_cursorIndexOfRemoteId);
            }
            final Long _tmpCreatedTime;
            if (_cursor.isNull(_cursorIndexOfCreatedTime)) {
              _tmpCreatedTime = null;
            } else {
              _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
            }
            final String _tmpMimeType;
            if (_cursor.isNull(_cursorIndexOfMimeType)) {
              _tmpMimeType = null;
            } else {
              _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            }
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final Integer _tmpFavoriteState;
            if (_cursor.isNull(_cursorIndexOfFavoriteState)) {
              _tmpFavoriteState = null;
            } else {
              _tmpFavoriteState = _cursor.getInt(_cursorIndexOfFavoriteState);
            }
            final Integer _tmpSyncState;
            if (_cursor.isNull(_cursorIndexOfSyncState)) {
              _tmpSyncState = null;
            } else {
              _tmpSyncState = _cursor.getInt(_cursorIndexOfSyncState);
            }
            final Integer _tmpOrientation;
            if (_cursor.isNull(_cursorIndexOfOrientation)) {
              _tmpOrientation = null;
            } else {
              _tmpOrientation = _cursor.getInt(_cursorIndexOfOrientation);
            }
            final String _tmpHcDisplayName;
            if (_cursor.isNull(_cursorIndexOfHcDisplayName)) {
              _tmpHcDisplayName = null;
            } else {
              _tmpHcDisplayName = _cursor.getString(_cursorIndexOfHcDisplayName);
            }
            final Integer _tmpHcState;
            if (_cursor.isNull(_cursorIndexOfHcState)) {
              _tmpHcState = null;
            } else {
              _tmpHcState = _cursor.getInt(_cursorIndexOfHcState);
            }
            _item = new Photo(_tmpLocalId,_tmpRemoteDeviceId,_tmpRemoteId,_tmpCreatedTime,_tmpMimeType,_tmpDisplayName,_tmpFavoriteState,_tmpSyncState,_tmpOrientation,_tmpHcDisplayName,_tmpHcState);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement stays bound for as long as this Callable lives and is released only when it
      // is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observable list of every photo in sync_state 1 or 3, newest first, regardless of user links.
   */
  @Override
  public Flow observeAllLocalPhotosFlow() {
    // The explicit column list fixes the cursor layout, which is why the indexes below are
    // constants and not name lookups. Adding, removing or reordering a column here means changing
    // those constants to match. A NULL created_time sorts last under DESC.
    final String _sql = "SELECT `photos`.`local_id` AS `local_id`, `photos`.`remote_device_id` AS `remote_device_id`, `photos`.`remote_id` AS `remote_id`, `photos`.`created_time` AS `created_time`, `photos`.`mime_type` AS `mime_type`, `photos`.`_display_name` AS `_display_name`, `photos`.`favourite_state` AS `favourite_state`, `photos`.`sync_state` AS `sync_state`, `photos`.`orientation` AS `orientation`, `photos`.`hc_display_name` AS `hc_display_name`, `photos`.`hc_state` AS `hc_state` FROM photos WHERE (sync_state=3 OR sync_state=1) ORDER BY created_time DESC";
    // The query has no placeholders, so it is acquired with zero argument slots and nothing is
    // bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RoomHelper.createFlow(__db, new String[] {"photos"}, new Callable<List<Photo>>() {
      @Override
      public List<Photo> call() throws Exception {
        final Cursor _cursor = DbUtil.query(__db, _statement);
        try {
          // Column positions follow the explicit SELECT list.
          final int _cursorIndexOfLocalId = 0;
          final int _cursorIndexOfRemoteDeviceId = 1;
          final int _cursorIndexOfRemoteId = 2;
          final int _cursorIndexOfCreatedTime = 3;
          final int _cursorIndexOfMimeType = 4;
          final int _cursorIndexOfDisplayName = 5;
          final int _cursorIndexOfFavoriteState = 6;
          final int _cursorIndexOfSyncState = 7;
          final int _cursorIndexOfOrientation = 8;
          final int _cursorIndexOfHcDisplayName = 9;
          final int _cursorIndexOfHcState = 10;
          // An empty result yields an empty list.
          final List<Photo> _result = new ArrayList<Photo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Photo _item;
            final Integer _tmpLocalId;
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            }
            final Integer _tmpRemoteDeviceId;
            if (_cursor.isNull(_cursorIndexOfRemoteDeviceId)) {
              _tmpRemoteDeviceId = null;
            } else {
              _tmpRemoteDeviceId = _cursor.getInt(_cursorIndexOfRemoteDeviceId);
            }
            final Integer _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getInt(_cursorIndexOfRemoteId);
            }
            final Long _tmpCreatedTime;
            if (_cursor.isNull(_cursorIndexOfCreatedTime)) {
              _tmpCreatedTime = null;
            } else {
              _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
            }
            final String _tmpMimeType;
            if (_cursor.isNull(_cursorIndexOfMimeType)) {
              _tmpMimeType = null;
            } else {
              _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            }
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final Integer _tmpFavoriteState;
            if (_cursor.isNull(_cursorIndexOfFavoriteState)) {
              _tmpFavoriteState = null;
            } else {
              _tmpFavoriteState = _cursor.getInt(_cursorIndexOfFavoriteState);
            }
            final Integer _tmpSyncState;
            if (_cursor.isNull(_cursorIndexOfSyncState)) {
              _tmpSyncState = null;
            } else {
              _tmpSyncState = _cursor.getInt(_cursorIndexOfSyncState);
            }
            final Integer _tmpOrientation;
            if (_cursor.isNull(_cursorIndexOfOrientation)) {
              _tmpOrientation = null;
            } else {
              _tmpOrientation = _cursor.getInt(_cursorIndexOfOrientation);
            }
            final String _tmpHcDisplayName;
            if (_cursor.isNull(_cursorIndexOfHcDisplayName)) {
              _tmpHcDisplayName = null;
            } else {
              _tmpHcDisplayName = _cursor.getString(_cursorIndexOfHcDisplayName);
            }
            final Integer _tmpHcState;
            if (_cursor.isNull(_cursorIndexOfHcState)) {
              _tmpHcState = null;
            } else {
              _tmpHcState = _cursor.getInt(_cursorIndexOfHcState);
            }
            _item = new Photo(_tmpLocalId,_tmpRemoteDeviceId,_tmpRemoteId,_tmpCreatedTime,_tmpMimeType,_tmpDisplayName,_tmpFavoriteState,_tmpSyncState,_tmpOrientation,_tmpHcDisplayName,_tmpHcState);
            _result.add(_item);
          }
          // The list keeps the newest-first ORDER BY sequence.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement lives until this Callable is collected, because call may run again.
        _statement.release();
      }
    });
  }

  /**
   * Blocking update that sets sync_state on the row with the given local_id and returns the number
   * of rows changed: 1 if the key exists, otherwise 0.
   */
  @Override
  public int updateSyncState(final int syncState, final int localId) {
    // Throws when the caller is inside a suspending Room transaction, as in deleteByLocalId.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSyncState.acquire();
    int _argIndex = 1;
    // syncState fills the first placeholder, the SET value.
    _stmt.bindLong(_argIndex, syncState);
    _argIndex = 2;
    // localId fills the second placeholder, the WHERE key. Swapping the two values would update a
    // different row.
    _stmt.bindLong(_argIndex, localId);
    try {
      __db.beginTransaction();
      try {
        // The shared statement is released in the outer finally only after endTransaction has run.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateSyncState.release(_stmt);
    }
  }

  /**
   * Suspending, one-shot list of the photos that have no photo_user link at all.
   */
  @Override
  public Object getPhotosWithoutUser(final Continuation<? super List<Photo>> $completion) {
    // The LEFT JOIN with pu.photo_id IS NULL keeps only the photos that matched no link. A photo
    // with one or more links is left out entirely, so each returned photo appears once.
    final String _sql = "\n"
            + "        SELECT `p`.`local_id` AS `local_id`, `p`.`remote_device_id` AS `remote_device_id`, `p`.`remote_id` AS `remote_id`, `p`.`created_time` AS `created_time`, `p`.`mime_type` AS `mime_type`, `p`.`_display_name` AS `_display_name`, `p`.`favourite_state` AS `favourite_state`, `p`.`sync_state` AS `sync_state`, `p`.`orientation` AS `orientation`, `p`.`hc_display_name` AS `hc_display_name`, `p`.`hc_state` AS `hc_state` FROM photos p\n"
            + "        LEFT JOIN photo_user pu ON p.local_id = pu.photo_id\n"
            + "        WHERE pu.photo_id IS NULL\n"
            + "    ";
    // There are no placeholders, so the query takes zero argument slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // A new CancellationSignal for this call is passed to executeWithSignal.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return RoomHelper.executeWithSignal(__db, _cancellationSignal, new Callable<List<Photo>>() {
      @Override
      public List<Photo> call() throws Exception {
        final Cursor _cursor = DbUtil.query(__db, _statement);
        try {
          // Values are read by fixed position, matching the SELECT list order from local_id at 0
          // to hc_state at 10. Changing that list means changing these indexes as well.
          final List<Photo> _result = new ArrayList<Photo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Photo _item;
            final Integer _tmpLocalId;
            // Position 0 is local_id, read as Integer, or null when the column is NULL.
            if (_cursor.isNull(0)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getInt(0);
            }
            final Integer _tmpRemoteDeviceId;
            if (_cursor.isNull(1)) {
              _tmpRemoteDeviceId = null;
            } else {
              _tmpRemoteDeviceId = _cursor.getInt(1);
            }
            final Integer _tmpRemoteId;
            if (_cursor.isNull(2)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getInt(2);
            }
            final Long _tmpCreatedTime;
            if (_cursor.isNull(3)) {
              _tmpCreatedTime = null;
            } else {
              // Position 3, created_time, is the only value read with getLong.
              _tmpCreatedTime = _cursor.getLong(3);
            }
            final String _tmpMimeType;
            if (_cursor.isNull(4)) {
              _tmpMimeType = null;
            } else {
              _tmpMimeType = _cursor.getString(4);
            }
            final String _tmpDisplayName;
            if (_cursor.isNull(5)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(5);
            }
            final Integer _tmpFavoriteState;
            if (_cursor.isNull(6)) {
              _tmpFavoriteState = null;
            } else {
              _tmpFavoriteState = _cursor.getInt(6);
            }
            final Integer _tmpSyncState;
            if (_cursor.isNull(7)) {
              _tmpSyncState = null;
            } else {
              _tmpSyncState = _cursor.getInt(7);
            }
            final Integer _tmpOrientation;
            if (_cursor.isNull(8)) {
              _tmpOrientation = null;
            } else {
              _tmpOrientation = _cursor.getInt(8);
            }
            final String _tmpHcDisplayName;
            if (_cursor.isNull(9)) {
              _tmpHcDisplayName = null;
            } else {
              _tmpHcDisplayName = _cursor.getString(9);
            }
            final Integer _tmpHcState;
            if (_cursor.isNull(10)) {
              _tmpHcState = null;
            } else {
              _tmpHcState = _cursor.getInt(10);
            }
            // The values are passed in the Photo constructor order, the same order as the SELECT
            // list.
            _item = new Photo(_tmpLocalId,_tmpRemoteDeviceId,_tmpRemoteId,_tmpCreatedTime,_tmpMimeType,_tmpDisplayName,_tmpFavoriteState,_tmpSyncState,_tmpOrientation,_tmpHcDisplayName,_tmpHcState);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement goes back to the pool after the single run.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns an empty list, meaning this DAO names no type converter classes.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
