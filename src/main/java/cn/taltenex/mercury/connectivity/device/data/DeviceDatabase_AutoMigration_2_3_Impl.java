/*
 * Moves the devices schema from version 2 to 3 by adding ble_role as NOT NULL with default -1, so
 * every existing row reads back a role of -1.
 */
package cn.taltenex.mercury.connectivity.device.data;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.migration.Migration;

final class DeviceDatabase_AutoMigration_2_3_Impl extends Migration {
  public DeviceDatabase_AutoMigration_2_3_Impl() {
    super(2, 3);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `devices` ADD COLUMN `ble_role` INTEGER NOT NULL DEFAULT -1");
  }
}
