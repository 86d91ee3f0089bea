/*
 * Moves the devices schema from version 3 to 4 by adding device_cu as NOT NULL text with a
 * default, so existing rows hold that default instead of NULL.
 */
package cn.taltenex.mercury.connectivity.device.data;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.migration.Migration;

final class DeviceDatabase_AutoMigration_3_4_Impl extends Migration {
  public DeviceDatabase_AutoMigration_3_4_Impl() {
    super(3, 4);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `devices` ADD COLUMN `device_cu` TEXT NOT NULL DEFAULT ''");
  }
}
