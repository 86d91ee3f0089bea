/*
 * Implements PhotoAlgoDao on a RoomDatabase using fixed SQL over the photo_algo, photo_user and
 * photos tables. The constructor builds three adapters once; each holds one write statement and
 * binds a PhotoAlgo's fields into it. Each write method wraps a single adapter call in its own
 * transaction inside a Callable passed to CoroutinesRoom.c. One-shot reads bind their argument
 * into a RoomSQLiteQuery, map cursor rows to PhotoAlgo and release the query after one run. The
 * observe methods pass the query, the tables it reads and a Callable to CoroutinesRoom.a, and
 * release the query only in finalize.
 */
package cn.taltenex.mercury.gallery.database.room.dao;

import kotlinx.coroutines.flow.Flow;

import roomutil.CoroutinesRoom;
import roomutil.CursorUtil;
import roomutil.DbUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import cn.taltenex.mercury.gallery.database.room.Photo;
import cn.taltenex.mercury.gallery.database.room.PhotoAlgo;
import cn.taltenex.mercury.gallery.database.room.PhotoWithAlgo;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class PhotoAlgoDao_Impl implements PhotoAlgoDao {
    /**
     * Every adapter, query and transaction in this class runs against this one database.
     */
    private final RoomDatabase __db;
    /**
     * Removes a row matched only by id.
     */
    private final EntityDeletionOrUpdateAdapter<PhotoAlgo> __deletionAdapterOfPhotoAlgo;
    /**
     * Writes a row with INSERT OR REPLACE.
     */
    private final EntityInsertionAdapter<PhotoAlgo> __insertionAdapterOfPhotoAlgo;
    /**
     * Rewrites every column of the row whose id matches.
     */
    private final EntityDeletionOrUpdateAdapter<PhotoAlgo> __updateAdapterOfPhotoAlgo;

    /**
     * Each adapter pairs a fixed SQL string with a bind method that fills the placeholders,
     * numbered from 1, in the order they appear in that SQL.
     */
    public PhotoAlgoDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPhotoAlgo = new EntityInsertionAdapter<PhotoAlgo>(__db) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so a new object with id 0 is written without
                // an explicit id, while id 7 is written as 7. OR REPLACE deletes any existing row
                // that conflicts on a unique key before inserting, instead of failing.
                return "INSERT OR REPLACE INTO `photo_algo` (`id`,`photo_id`,`raw_path`,`algo_start_time`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PhotoAlgo value) {
                // Placeholders 1 to 4 follow the column list: id, photo_id, raw_path,
                // algo_start_time. Int fields are widened to long for bindLong.
                statement.bindLong(1, (long) value.getId());
                statement.bindLong(2, (long) value.getPhotoId());
                // bindString does not take null, so a missing path is stored as SQL NULL. The
                // other fields are primitives and are always bound as numbers.
                if (value.getRawPath() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getRawPath());
                }
                statement.bindLong(4, value.getStartTime());
            }
        };
        this.__deletionAdapterOfPhotoAlgo = new EntityDeletionOrUpdateAdapter<PhotoAlgo>(__db) {
            @Override
            public String createQuery() {
                // Only the id is read from the object, so its other fields do not affect which row
                // is removed.
                return "DELETE FROM `photo_algo` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PhotoAlgo value) {
                statement.bindLong(1, (long) value.getId());
            }
        };
        this.__updateAdapterOfPhotoAlgo = new EntityDeletionOrUpdateAdapter<PhotoAlgo>(__db) {
            @Override
            public String createQuery() {
                // The WHERE id and the SET id get the same value, so this path cannot change a
                // row's key. OR ABORT makes a constraint conflict fail the statement rather than
                // replace rows.
                return "UPDATE OR ABORT `photo_algo` SET `id` = ?,`photo_id` = ?,`raw_path` = ?,`algo_start_time` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PhotoAlgo value) {
                statement.bindLong(1, (long) value.getId());
                statement.bindLong(2, (long) value.getPhotoId());
                if (value.getRawPath() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getRawPath());
                }
                statement.bindLong(4, value.getStartTime());
                // Placeholder 5 feeds the WHERE clause. An object whose id matches no row updates
                // nothing.
                statement.bindLong(5, (long) value.getId());
            }
        };
    }

    /**
     * Returns an empty list because every column is bound or read directly as int, long or String,
     * so no type converters are needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // Untyped interface entry points forward to the PhotoAlgo overloads
    @Override
    public Object insert(Object photoAlgo, Continuation continuation) {
        // A non-PhotoAlgo argument throws ClassCastException here, before any database work
        // starts.
        return insert((PhotoAlgo) photoAlgo, continuation);
    }

    @Override
    public Object insert(Object[] photoAlgoArr, Continuation continuation) {
        // The cast succeeds only if the array's runtime type is PhotoAlgo[]. A plain Object[]
        // fails even if every element is a PhotoAlgo.
        return insert((PhotoAlgo[]) photoAlgoArr, continuation);
    }

    @Override
    public Object update(Object photoAlgo, Continuation continuation) {
        return update((PhotoAlgo) photoAlgo, continuation);
    }

    @Override
    public Object delete(Object photoAlgo, Continuation continuation) {
        return delete((PhotoAlgo) photoAlgo, continuation);
    }

    /**
     * Produces Unit; the row's generated id is not returned to the caller.
     */
    public Object insert(PhotoAlgo photoAlgo, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.c(this.__db, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                PhotoAlgoDao_Impl.this.__db.beginTransaction();
                try {
                    PhotoAlgoDao_Impl.this.__insertionAdapterOfPhotoAlgo.insert(photoAlgo);
                    // Marking success before endTransaction is what commits the write. If insert
                    // throws, this line is skipped and endTransaction in the finally rolls the
                    // work back.
                    PhotoAlgoDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    PhotoAlgoDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * All elements go in one transaction, so a failure on a later element also undoes the earlier
     * ones. OR REPLACE still applies to each row separately.
     */
    public Object insert(PhotoAlgo[] photoAlgoArr, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.c(this.__db, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                PhotoAlgoDao_Impl.this.__db.beginTransaction();
                try {
                    PhotoAlgoDao_Impl.this.__insertionAdapterOfPhotoAlgo.insert(photoAlgoArr);
                    PhotoAlgoDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    PhotoAlgoDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Produces the number of rows changed, boxed as Integer.
     */
    public Object update(PhotoAlgo photoAlgo, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.c(this.__db, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                PhotoAlgoDao_Impl.this.__db.beginTransaction();
                try {
                    // handle reports how many rows the UPDATE touched, so an existing id gives 1
                    // and an unknown id gives 0. The + 0 is the starting value of that count for a
                    // single entity.
                    int total = PhotoAlgoDao_Impl.this.__updateAdapterOfPhotoAlgo.handle(photoAlgo) + 0;
                    PhotoAlgoDao_Impl.this.__db.setTransactionSuccessful();
                    return Integer.valueOf(total);
                } finally {
                    PhotoAlgoDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Produces the number of rows removed, boxed as Integer.
     */
    public Object delete(final PhotoAlgo photoAlgo, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.c(this.__db, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                PhotoAlgoDao_Impl.this.__db.beginTransaction();
                try {
                    // For example, deleting an object whose id is 7 returns 1 if row 7 existed and
                    // 0 if it did not. Either way the transaction commits.
                    int total = PhotoAlgoDao_Impl.this.__deletionAdapterOfPhotoAlgo.handle(photoAlgo) + 0;
                    PhotoAlgoDao_Impl.this.__db.setTransactionSuccessful();
                    return Integer.valueOf(total);
                } finally {
                    PhotoAlgoDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * The INNER JOIN drops photo_algo rows that have no photo_user link. A photo linked to the
     * same user twice appears twice. Without ORDER BY, the row order is not defined.
     */
    @Override
    public Object getAllByUserId(String userId, Continuation<? super List<PhotoAlgo>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n        SELECT pa.* FROM photo_algo pa\n        INNER JOIN photo_user pu ON pa.photo_id = pu.photo_id\n        WHERE pu.user_id = ?\n    ", 1);
        // A null user id binds SQL NULL. `user_id = NULL` is never true, so the list comes back
        // empty.
        if (userId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userId);
        }
        // The query runs inside the Callable handed to CoroutinesRoom.b, together with a new
        // CancellationSignal for each call.
        return CoroutinesRoom.b(this.__db, new CancellationSignal(), new Callable<List<PhotoAlgo>>() {
            @Override
            public List<PhotoAlgo> call() throws Exception {
                Cursor _cursor = DbUtil.query(PhotoAlgoDao_Impl.this.__db, _statement);
                try {
                    // Column positions are looked up by name once, then reused for every row. This
                    // means the order of the pa.* columns does not matter.
                    int _cursorIndexOfId = CursorUtil.a(_cursor, "id");
                    int _cursorIndexOfPhotoId = CursorUtil.a(_cursor, "photo_id");
                    int _cursorIndexOfRawPath = CursorUtil.a(_cursor, "raw_path");
                    int _cursorIndexOfAlgoStartTime = CursorUtil.a(_cursor, "algo_start_time");
                    // Sized to the row count up front. No matches gives an empty list, not null.
                    List<PhotoAlgo> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // Only raw_path is checked for NULL. The id, photo_id and algo_start_time
                        // columns are read straight into primitives.
                        _result.add(new PhotoAlgo(_cursor.getInt(_cursorIndexOfId), _cursor.getInt(_cursorIndexOfPhotoId), _cursor.isNull(_cursorIndexOfRawPath) ? null : _cursor.getString(_cursorIndexOfRawPath), _cursor.getLong(_cursorIndexOfAlgoStartTime)));
                    }
                    return _result;
                } finally {
                    // Both cleanups run even if mapping throws. Because the query is released
                    // here, this Callable is good for a single run.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getById(int id, Continuation<? super PhotoAlgo> continuation) {
        // The int id is widened and bound as a long.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM photo_algo WHERE id = ?", 1);
        _statement.bindLong(1, (long) id);
        return CoroutinesRoom.b(this.__db, new CancellationSignal(), new Callable<PhotoAlgo>() {
            @Override
            public PhotoAlgo call() throws Exception {
                // Stays null when no row has this id.
                PhotoAlgo _result = null;
                Cursor _cursor = DbUtil.query(PhotoAlgoDao_Impl.this.__db, _statement);
                try {
                    int _cursorIndexOfId = CursorUtil.a(_cursor, "id");
                    int _cursorIndexOfPhotoId = CursorUtil.a(_cursor, "photo_id");
                    int _cursorIndexOfRawPath = CursorUtil.a(_cursor, "raw_path");
                    int _cursorIndexOfAlgoStartTime = CursorUtil.a(_cursor, "algo_start_time");
                    // At most one row is mapped; the id match gives a single row.
                    if (_cursor.moveToFirst()) {
                        _result = new PhotoAlgo(_cursor.getInt(_cursorIndexOfId), _cursor.getInt(_cursorIndexOfPhotoId), _cursor.isNull(_cursorIndexOfRawPath) ? null : _cursor.getString(_cursorIndexOfRawPath), _cursor.getLong(_cursorIndexOfAlgoStartTime));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getByPhotoId(String photoId, Continuation<? super PhotoAlgo> continuation) {
        // photo_id is matched against a String here, while the insert adapter binds it as a long.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM photo_algo WHERE photo_id = ?", 1);
        // A null photo id binds SQL NULL, which matches no row, so the result is null.
        if (photoId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, photoId);
        }
        return CoroutinesRoom.b(this.__db, new CancellationSignal(), new Callable<PhotoAlgo>() {
            @Override
            public PhotoAlgo call() throws Exception {
                PhotoAlgo _result = null;
                Cursor _cursor = DbUtil.query(PhotoAlgoDao_Impl.this.__db, _statement);
                try {
                    int _cursorIndexOfId = CursorUtil.a(_cursor, "id");
                    int _cursorIndexOfPhotoId = CursorUtil.a(_cursor, "photo_id");
                    int _cursorIndexOfRawPath = CursorUtil.a(_cursor, "raw_path");
                    int _cursorIndexOfAlgoStartTime = CursorUtil.a(_cursor, "algo_start_time");
                    // If several rows share the photo_id, only the first returned is mapped.
                    // Without ORDER BY, which row that is is not defined.
                    if (_cursor.moveToFirst()) {
                        _result = new PhotoAlgo(_cursor.getInt(_cursorIndexOfId), _cursor.getInt(_cursorIndexOfPhotoId), _cursor.isNull(_cursorIndexOfRawPath) ? null : _cursor.getString(_cursorIndexOfRawPath), _cursor.getLong(_cursorIndexOfAlgoStartTime));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Flow<List<PhotoAlgo>> observeAllByUserId(String userId) {
        // Same join and filter as getAllByUserId, including duplicate rows for repeated photo_user
        // links.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n        SELECT pa.* FROM photo_algo pa\n        INNER JOIN photo_user pu ON pa.photo_id = pu.photo_id\n        WHERE pu.user_id = ?\n    ", 1);
        if (userId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userId);
        }
        // The array names exactly the tables the SQL reads. Keep it in step whenever the query
        // gains or loses a table.
        return CoroutinesRoom.a(this.__db, new String[]{"photo_algo", "photo_user"}, new Callable<List<PhotoAlgo>>() {
            @Override
            public List<PhotoAlgo> call() throws Exception {
                Cursor _cursor = DbUtil.query(PhotoAlgoDao_Impl.this.__db, _statement);
                try {
                    int _cursorIndexOfId = CursorUtil.a(_cursor, "id");
                    int _cursorIndexOfPhotoId = CursorUtil.a(_cursor, "photo_id");
                    int _cursorIndexOfRawPath = CursorUtil.a(_cursor, "raw_path");
                    int _cursorIndexOfAlgoStartTime = CursorUtil.a(_cursor, "algo_start_time");
                    List<PhotoAlgo> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(new PhotoAlgo(_cursor.getInt(_cursorIndexOfId), _cursor.getInt(_cursorIndexOfPhotoId), _cursor.isNull(_cursorIndexOfRawPath) ? null : _cursor.getString(_cursorIndexOfRawPath), _cursor.getLong(_cursorIndexOfAlgoStartTime)));
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed, so the bound query stays usable and each later
                    // run of call reuses it.
                    _cursor.close();
                }
            }

            // The query is released only when this Callable object is finalized, because call may
            // run again before then.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Flow<List<PhotoAlgo>> observeAllImgByUserId(String userId) {
        // LIKE 'image%' matches values such as image/jpeg and, since SQLite's LIKE ignores ASCII
        // case, IMAGE/PNG. A NULL mime_type never matches.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n        SELECT pa.* FROM photo_algo pa\n        INNER JOIN photo_user pu ON pa.photo_id = pu.photo_id\n        INNER JOIN photos p ON pa.photo_id = p.local_id\n        WHERE pu.user_id = ? and p.mime_type LIKE 'image%'\n    ", 1);
        if (userId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userId);
        }
        // photos is added to the table list because this query also joins it.
        return CoroutinesRoom.a(this.__db, new String[]{"photo_algo", "photo_user", "photos"}, new Callable<List<PhotoAlgo>>() {
            @Override
            public List<PhotoAlgo> call() throws Exception {
                Cursor _cursor = DbUtil.query(PhotoAlgoDao_Impl.this.__db, _statement);
                try {
                    int _cursorIndexOfId = CursorUtil.a(_cursor, "id");
                    int _cursorIndexOfPhotoId = CursorUtil.a(_cursor, "photo_id");
                    int _cursorIndexOfRawPath = CursorUtil.a(_cursor, "raw_path");
                    int _cursorIndexOfAlgoStartTime = CursorUtil.a(_cursor, "algo_start_time");
                    List<PhotoAlgo> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(new PhotoAlgo(_cursor.getInt(_cursorIndexOfId), _cursor.getInt(_cursorIndexOfPhotoId), _cursor.isNull(_cursorIndexOfRawPath) ? null : _cursor.getString(_cursorIndexOfRawPath), _cursor.getLong(_cursorIndexOfAlgoStartTime)));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Flow<List<PhotoAlgo>> observeAllVideoByUserId(String userId) {
        // Same as the image variant but with the 'video%' prefix. A photo whose mime_type starts
        // with neither prefix appears only in observeAllByUserId.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n        SELECT pa.* FROM photo_algo pa\n        INNER JOIN photo_user pu ON pa.photo_id = pu.photo_id\n        INNER JOIN photos p ON pa.photo_id = p.local_id\n        WHERE pu.user_id = ? and p.mime_type LIKE 'video%'\n    ", 1);
        if (userId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userId);
        }
        // Lists the same three tables as the image variant, since the query has the same joins.
        return CoroutinesRoom.a(this.__db, new String[]{"photo_algo", "photo_user", "photos"}, new Callable<List<PhotoAlgo>>() {
            @Override
            public List<PhotoAlgo> call() throws Exception {
                Cursor _cursor = DbUtil.query(PhotoAlgoDao_Impl.this.__db, _statement);
                try {
                    int _cursorIndexOfId = CursorUtil.a(_cursor, "id");
                    int _cursorIndexOfPhotoId = CursorUtil.a(_cursor, "photo_id");
                    int _cursorIndexOfRawPath = CursorUtil.a(_cursor, "raw_path");
                    int _cursorIndexOfAlgoStartTime = CursorUtil.a(_cursor, "algo_start_time");
                    List<PhotoAlgo> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(new PhotoAlgo(_cursor.getInt(_cursorIndexOfId), _cursor.getInt(_cursorIndexOfPhotoId), _cursor.isNull(_cursorIndexOfRawPath) ? null : _cursor.getString(_cursorIndexOfRawPath), _cursor.getLong(_cursorIndexOfAlgoStartTime)));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Flow<List<PhotoWithAlgo>> observePhotosWithAlgoByUserId(String userId) {
        // The LEFT JOIN to photo_algo keeps photos that have no algo row, with pa.id and
        // algo_start_time as NULL. The WHERE on pu.user_id drops rows with no photo_user match, as
        // in an inner join. Only sync_state 1 or 3 is kept. Newest created_time comes first, and
        // NULL times sort last.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n        SELECT p.*, pa.id, pa.algo_start_time FROM photos p\n        LEFT JOIN photo_algo pa ON p.local_id = pa.photo_id\n        LEFT JOIN photo_user pu ON p.local_id = pu.photo_id\n        WHERE pu.user_id = ? AND (sync_state=3 OR sync_state=1) ORDER BY created_time DESC\n    ", 1);
        if (userId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userId);
        }
        // All three tables the query reads are listed, photos included.
        return CoroutinesRoom.a(this.__db, new String[]{"photos", "photo_algo", "photo_user"}, new Callable<List<PhotoWithAlgo>>() {
            @Override
            public List<PhotoWithAlgo> call() throws Exception {
                Cursor _cursor = DbUtil.query(PhotoAlgoDao_Impl.this.__db, _statement);
                try {
                    // Photo columns come from p.*. The id and algo_start_time columns come from
                    // the explicitly selected pa columns.
                    int _cursorIndexOfLocalId = CursorUtil.a(_cursor, "local_id");
                    int _cursorIndexOfRemoteDeviceId = CursorUtil.a(_cursor, "remote_device_id");
                    int _cursorIndexOfRemoteId = CursorUtil.a(_cursor, "remote_id");
                    int _cursorIndexOfCreatedTime = CursorUtil.a(_cursor, "created_time");
                    int _cursorIndexOfMimeType = CursorUtil.a(_cursor, "mime_type");
                    int _cursorIndexOfDisplayName = CursorUtil.a(_cursor, "_display_name");
                    int _cursorIndexOfFavouriteState = CursorUtil.a(_cursor, "favourite_state");
                    int _cursorIndexOfSyncState = CursorUtil.a(_cursor, "sync_state");
                    int _cursorIndexOfOrientation = CursorUtil.a(_cursor, "orientation");
                    int _cursorIndexOfDisplayName2 = CursorUtil.a(_cursor, "hc_display_name");
                    int _cursorIndexOfState = CursorUtil.a(_cursor, "hc_state");
                    int _cursorIndexOfId = CursorUtil.a(_cursor, "id");
                    int _cursorIndexOfStartTime = CursorUtil.a(_cursor, "algo_start_time");
                    // A photo with several photo_algo rows, or several links to the user, yields
                    // one entry per joined row.
                    List<PhotoWithAlgo> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // Every column is null-checked into a boxed value. A photo without algo
                        // data therefore gets null for both the algo id (read as Long) and the
                        // start time.
                        _result.add(new PhotoWithAlgo(new Photo(_cursor.isNull(_cursorIndexOfLocalId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfLocalId)), _cursor.isNull(_cursorIndexOfRemoteDeviceId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfRemoteDeviceId)), _cursor.isNull(_cursorIndexOfRemoteId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfRemoteId)), _cursor.isNull(_cursorIndexOfCreatedTime) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCreatedTime)), _cursor.isNull(_cursorIndexOfMimeType) ? null : _cursor.getString(_cursorIndexOfMimeType), _cursor.isNull(_cursorIndexOfDisplayName) ? null : _cursor.getString(_cursorIndexOfDisplayName), _cursor.isNull(_cursorIndexOfFavouriteState) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfFavouriteState)), _cursor.isNull(_cursorIndexOfSyncState) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfSyncState)), _cursor.isNull(_cursorIndexOfOrientation) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfOrientation)), _cursor.isNull(_cursorIndexOfDisplayName2) ? null : _cursor.getString(_cursorIndexOfDisplayName2), _cursor.isNull(_cursorIndexOfState) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfState))), _cursor.isNull(_cursorIndexOfId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfId)), _cursor.isNull(_cursorIndexOfStartTime) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfStartTime))));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Released on finalization for the same reason as in observeAllByUserId.
                _statement.release();
            }
        });
    }
}
