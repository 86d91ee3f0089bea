/*
 * Moves the devices schema from version 1 to 2 by adding a nullable is_confirmed column; existing
 * rows get NULL, which reads back as a null Boolean.
 */
package cn.taltenex.mercury.connectivity.device.data;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.migration.Migration;

final class DeviceDatabase_AutoMigration_1_2_Impl extends Migration {
  public DeviceDatabase_AutoMigration_1_2_Impl() {
    super(1, 2);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `devices` ADD COLUMN `is_confirmed` INTEGER DEFAULT NULL");
  }
}
