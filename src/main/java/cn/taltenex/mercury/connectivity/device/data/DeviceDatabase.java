/*
 * Room database whose only declared accessor, deviceDao(), gives the DAO for stored devices.
 */
package cn.taltenex.mercury.connectivity.device.data;

import androidx.room.RoomDatabase;

import org.jetbrains.annotations.NotNull;

/**
 * Room Database for Device storage
 */
public abstract class DeviceDatabase extends RoomDatabase {
    @NotNull
    public abstract DeviceDao deviceDao();
}
