/*
 * Implements DeviceDao with Room against the devices table. The constructor builds three statement
 * adapters once; they hold the insert, delete and update SQL and bind a Device's fields to its
 * parameters. The write methods run those adapters inside a transaction through CoroutinesRoom.
 * Reads build Device objects from cursor rows, turning the type text back through Converters and
 * is_confirmed integers into Booleans. One-shot reads release their query in a finally block,
 * while the two observe methods keep theirs alive, because their Flow re-runs the same query
 * whenever the devices table changes.
 */
package cn.taltenex.mercury.connectivity.device.data;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceDao_Impl implements DeviceDao {
  // Database shared by every adapter and query here; every transaction below begins and ends on
  // it.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by both insert overloads, single and batch.
  private final EntityInsertionAdapter<Device> __insertionAdapterOfDevice;

  // Deletes by address only; see its query in the constructor.
  private final EntityDeletionOrUpdateAdapter<Device> __deletionAdapterOfDevice;

  // Rewrites every column of the row whose address matches the Device's own address.
  private final EntityDeletionOrUpdateAdapter<Device> __updateAdapterOfDevice;

  // Used on every write to turn Device.Type into text, and on every read to turn that text back.
  private final Converters __converters = new Converters();

  public DeviceDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDevice = new EntityInsertionAdapter<Device>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a new row that conflicts with an existing one on a unique or primary
        // key makes SQLite drop the old row and insert this one instead of failing. Re-inserting a
        // Device whose key already exists therefore overwrites that row.
        return "INSERT OR REPLACE INTO `devices` (`address`,`sn`,`name`,`type`,`device_cu`,`is_confirmed`,`created_at`,`modified_at`,`ble_role`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      // Parameter indexes 1 to 9 must follow the column order in the INSERT text; reordering one
      // without the other stores values in the wrong columns.
      @Override
      public void bind(final SupportSQLiteStatement statement, final Device entity) {
        if (entity.getAddress() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getAddress());
        }
        if (entity.getSn() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSn());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        // The type goes through Converters, so the stored text is whatever Device.Type.getValue()
        // returns.
        final String _tmp = __converters.deviceTypeToString(entity.getType());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        if (entity.getCu() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCu());
        }
        // The nullable Boolean keeps all three states: true binds 1, false binds 0 and null binds
        // SQL NULL.
        final Integer _tmp_1;
        if (entity.isConfirmed() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.isConfirmed() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_1);
        }
        // These three are bound with no null branch, so their columns always receive a number.
        statement.bindLong(7, entity.getCreatedAt());
        statement.bindLong(8, entity.getModifiedAt());
        statement.bindLong(9, entity.getBleRole());
      }
    };
    this.__deletionAdapterOfDevice = new EntityDeletionOrUpdateAdapter<Device>(__db) {
      @Override
      public String createQuery() {
        // Only the address is matched, so a Device with the same address but different other
        // fields still deletes the stored row.
        return "DELETE FROM `devices` WHERE `address` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Device entity) {
        if (entity.getAddress() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getAddress());
        }
      }
    };
    this.__updateAdapterOfDevice = new EntityDeletionOrUpdateAdapter<Device>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint conflict aborts this statement and surfaces as an exception
        // rather than replacing or skipping a row.
        return "UPDATE OR ABORT `devices` SET `address` = ?,`sn` = ?,`name` = ?,`type` = ?,`device_cu` = ?,`is_confirmed` = ?,`created_at` = ?,`modified_at` = ?,`ble_role` = ? WHERE `address` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Device entity) {
        if (entity.getAddress() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getAddress());
        }
        if (entity.getSn() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSn());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        final String _tmp = __converters.deviceTypeToString(entity.getType());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        if (entity.getCu() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCu());
        }
        final Integer _tmp_1;
        if (entity.isConfirmed() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.isConfirmed() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_1);
        }
        statement.bindLong(7, entity.getCreatedAt());
        statement.bindLong(8, entity.getModifiedAt());
        statement.bindLong(9, entity.getBleRole());
        // The WHERE parameter is the same address as parameter 1, so an update finds the row by
        // the Device's address and can never change that address.
        if (entity.getAddress() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getAddress());
        }
      }
    };
  }

  // DeviceDao declares these with untyped parameters; they forward to the typed versions
  @Override
  public Object delete(final Object device, final Continuation $completion) {
    // Casts and delegates; an argument that is not a Device fails with a ClassCastException before
    // any database work.
    return delete((Device) device, $completion);
  }

  @Override
  public Object insert(final Object device, final Continuation $completion) {
    return insert((Device) device, $completion);
  }

  @Override
  public Object update(final Object device, final Continuation $completion) {
    return update((Device) device, $completion);
  }

  @Override
  public Object insert(final Object[] devices, final Continuation $completion) {
    // The cast needs an array whose runtime type is Device[]; a plain Object[] that holds Devices
    // still fails with a ClassCastException.
    return insert((Device[]) devices, $completion);
  }

  // Suspends until the row is written; true tells CoroutinesRoom that this work is a transaction.
  public Object insert(final Device device,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful is reached only if the insert returns. If the insert throws,
        // endTransaction in the finally rolls the write back and the exception reaches the caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfDevice.insert(device);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // All elements go in one transaction, so one failing row rolls back every row of the batch; an
  // empty array writes nothing.
  public Object insert(final Device[] devices,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDevice.insert(devices);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Resumes with the number of rows changed, taken from the update adapter's handle; it is 0 when
  // no stored row has this address.
  public Object update(final Device device, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _result = 0;
        __db.beginTransaction();
        try {
          _result = __updateAdapterOfDevice.handle(device);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Resumes with the count of deleted rows, 0 if none matched the address; the transaction rolls
  // back if the delete throws.
  public Object delete(final Device device, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _result = 0;
        __db.beginTransaction();
        try {
          _result = __deletionAdapterOfDevice.handle(device);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Same statement and transaction as update, but the row count is dropped and the caller resumes
  // with Unit.
  @Override
  public Object updateDevice(final Device device, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfDevice.handle(device);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Blocking read of every row on the calling thread. The order is not fixed, since this query has
  // no ORDER BY. An empty table yields an empty list, never null.
  @Override
  public List<Device> getAllDevices() {
    final String _sql = "SELECT `devices`.`address` AS `address`, `devices`.`sn` AS `sn`, `devices`.`name` AS `name`, `devices`.`type` AS `type`, `devices`.`device_cu` AS `device_cu`, `devices`.`is_confirmed` AS `is_confirmed`, `devices`.`created_at` AS `created_at`, `devices`.`modified_at` AS `modified_at`, `devices`.`ble_role` AS `ble_role` FROM devices";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room rejects this blocking call when the current thread is inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Pre-sized to the cursor's row count, so the list never grows while rows are added.
      final List<Device> _result = new ArrayList<Device>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Device _item;
        final String _tmpAddress;
        // Columns are read by fixed positions 0 to 8, which holds only because the SELECT names
        // them in this exact order; changing the column list means changing these indexes too.
        if (_cursor.isNull(0)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(0);
        }
        final String _tmpSn;
        if (_cursor.isNull(1)) {
          _tmpSn = null;
        } else {
          _tmpSn = _cursor.getString(1);
        }
        final String _tmpName;
        if (_cursor.isNull(2)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(2);
        }
        final String _tmpType;
        if (_cursor.isNull(3)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(3);
        }
        // The raw column text is handed to Converters.stringToDeviceType to rebuild Device.Type.
        final Device.Type _tmpType_1 = __converters.stringToDeviceType(_tmpType);
        final String _tmpCu;
        if (_cursor.isNull(4)) {
          _tmpCu = null;
        } else {
          _tmpCu = _cursor.getString(4);
        }
        // Decodes is_confirmed with three outcomes: NULL gives null, 0 gives false and any other
        // integer gives true, so a stored 2 reads as true.
        final Boolean _tmpIsConfirmed;
        final Integer _tmp;
        if (_cursor.isNull(5)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(5);
        }
        if (_tmp == null) {
          _tmpIsConfirmed = null;
        } else {
          _tmpIsConfirmed = _tmp != 0;
        }
        // created_at, modified_at and ble_role are read straight into primitives with no NULL
        // check.
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(6);
        final long _tmpModifiedAt;
        _tmpModifiedAt = _cursor.getLong(7);
        final int _tmpBleRole;
        _tmpBleRole = _cursor.getInt(8);
        _item = new Device(_tmpAddress,_tmpSn,_tmpName,_tmpType_1,_tmpCu,_tmpIsConfirmed,_tmpCreatedAt,_tmpModifiedAt,_tmpBleRole);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled statement are released even when building a Device throws, and
      // the statement is released only after the cursor is closed.
      _cursor.close();
      _statement.release();
    }
  }

  // Suspending one-shot lookup of a single Device by address; the caller resumes with null if no
  // row matches.
  @Override
  public Object getDeviceByAddress(final String address, final Continuation<? super Device> $completion) {
    final String _sql = "SELECT * FROM devices WHERE address = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The address is bound once here, before the query runs. A null address binds SQL NULL, and
    // since address = NULL is never true in SQL, that lookup finds nothing.
    int _argIndex = 1;
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    // Lets CoroutinesRoom cancel the running SQLite query when the calling coroutine is cancelled;
    // the false below means this read is not run as a transaction.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Device>() {
      @Override
      public Device call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // SELECT * returns columns in table order, so each position is looked up by name; a
          // missing column throws instead of reading the wrong field.
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCu = CursorUtil.getColumnIndexOrThrow(_cursor, "device_cu");
          final int _cursorIndexOfIsConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_confirmed");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_at");
          final int _cursorIndexOfBleRole = CursorUtil.getColumnIndexOrThrow(_cursor, "ble_role");
          final Device _result;
          // Only the first row is read; if several rows shared an address, the rest would be
          // ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpSn;
            if (_cursor.isNull(_cursorIndexOfSn)) {
              _tmpSn = null;
            } else {
              _tmpSn = _cursor.getString(_cursorIndexOfSn);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final Device.Type _tmpType_1 = __converters.stringToDeviceType(_tmpType);
            final String _tmpCu;
            if (_cursor.isNull(_cursorIndexOfCu)) {
              _tmpCu = null;
            } else {
              _tmpCu = _cursor.getString(_cursorIndexOfCu);
            }
            final Boolean _tmpIsConfirmed;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsConfirmed)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsConfirmed);
            }
            if (_tmp == null) {
              _tmpIsConfirmed = null;
            } else {
              _tmpIsConfirmed = _tmp != 0;
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpModifiedAt;
            _tmpModifiedAt = _cursor.getLong(_cursorIndexOfModifiedAt);
            final int _tmpBleRole;
            _tmpBleRole = _cursor.getInt(_cursorIndexOfBleRole);
            _result = new Device(_tmpAddress,_tmpSn,_tmpName,_tmpType_1,_tmpCu,_tmpIsConfirmed,_tmpCreatedAt,_tmpModifiedAt,_tmpBleRole);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Released right after this single run, unlike in the Flow queries below, whose
          // statement must survive repeated runs.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Flow of all devices, newest modified_at first, emitting a new list each time the devices table
  // changes.
  @Override
  public Flow<List<Device>> observeAll() {
    // DESC puts larger modified_at values first: rows holding 300, 100 and 200 come out as 300,
    // 200, 100.
    final String _sql = "SELECT `devices`.`address` AS `address`, `devices`.`sn` AS `sn`, `devices`.`name` AS `name`, `devices`.`type` AS `type`, `devices`.`device_cu` AS `device_cu`, `devices`.`is_confirmed` AS `is_confirmed`, `devices`.`created_at` AS `created_at`, `devices`.`modified_at` AS `modified_at`, `devices`.`ble_role` AS `ble_role` FROM devices ORDER BY modified_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The array names the tables to watch. When Room sees a change to devices, this callable runs
    // again and its result is emitted. false means each run is a plain query, not a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"devices"}, new Callable<List<Device>>() {
      @Override
      public List<Device> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Device> _result = new ArrayList<Device>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Device _item;
            final String _tmpAddress;
            if (_cursor.isNull(0)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(0);
            }
            final String _tmpSn;
            if (_cursor.isNull(1)) {
              _tmpSn = null;
            } else {
              _tmpSn = _cursor.getString(1);
            }
            final String _tmpName;
            if (_cursor.isNull(2)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(2);
            }
            final String _tmpType;
            if (_cursor.isNull(3)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(3);
            }
            final Device.Type _tmpType_1 = __converters.stringToDeviceType(_tmpType);
            final String _tmpCu;
            if (_cursor.isNull(4)) {
              _tmpCu = null;
            } else {
              _tmpCu = _cursor.getString(4);
            }
            final Boolean _tmpIsConfirmed;
            final Integer _tmp;
            if (_cursor.isNull(5)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(5);
            }
            if (_tmp == null) {
              _tmpIsConfirmed = null;
            } else {
              _tmpIsConfirmed = _tmp != 0;
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(6);
            final long _tmpModifiedAt;
            _tmpModifiedAt = _cursor.getLong(7);
            final int _tmpBleRole;
            _tmpBleRole = _cursor.getInt(8);
            _item = new Device(_tmpAddress,_tmpSn,_tmpName,_tmpType_1,_tmpCu,_tmpIsConfirmed,_tmpCreatedAt,_tmpModifiedAt,_tmpBleRole);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor closes after each run; the statement stays bound for the next run.
          _cursor.close();
        }
      }

      // The pooled statement goes back to Room only when this callable is garbage collected, since
      // no single run knows it is the last.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Flow of the device with this address, emitting null whenever no such row exists, including
  // after that row is deleted.
  @Override
  public Flow<Device> observeByAddress(final String address) {
    final String _sql = "SELECT * FROM devices WHERE address = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    // Re-run on every change to the devices table, not only to this address's row, so writes to
    // other devices also trigger a new query.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"devices"}, new Callable<Device>() {
      @Override
      public Device call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCu = CursorUtil.getColumnIndexOrThrow(_cursor, "device_cu");
          final int _cursorIndexOfIsConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_confirmed");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_at");
          final int _cursorIndexOfBleRole = CursorUtil.getColumnIndexOrThrow(_cursor, "ble_role");
          final Device _result;
          if (_cursor.moveToFirst()) {
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpSn;
            if (_cursor.isNull(_cursorIndexOfSn)) {
              _tmpSn = null;
            } else {
              _tmpSn = _cursor.getString(_cursorIndexOfSn);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final Device.Type _tmpType_1 = __converters.stringToDeviceType(_tmpType);
            final String _tmpCu;
            if (_cursor.isNull(_cursorIndexOfCu)) {
              _tmpCu = null;
            } else {
              _tmpCu = _cursor.getString(_cursorIndexOfCu);
            }
            final Boolean _tmpIsConfirmed;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsConfirmed)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsConfirmed);
            }
            if (_tmp == null) {
              _tmpIsConfirmed = null;
            } else {
              _tmpIsConfirmed = _tmp != 0;
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpModifiedAt;
            _tmpModifiedAt = _cursor.getLong(_cursorIndexOfModifiedAt);
            final int _tmpBleRole;
            _tmpBleRole = _cursor.getInt(_cursorIndexOfBleRole);
            _result = new Device(_tmpAddress,_tmpSn,_tmpName,_tmpType_1,_tmpCu,_tmpIsConfirmed,_tmpCreatedAt,_tmpModifiedAt,_tmpBleRole);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Same release-on-collection rule as in observeAll.
        _statement.release();
      }
    });
  }

  // Returns an empty list: no converter here has to be supplied from outside, since Converters is
  // built with new in the field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
