/*
 * Reads, removes and writes connect-attempt values kept in Storage under four keys: device type,
 * error code, connect type and scan success. The get methods read through StorageAccessor, the pop
 * methods call StorageHelper.pop with the key and type, and the setters write with put. Every
 * method casts the Storage to StorageAccessor, so a Storage of any other type throws
 * ClassCastException. ConnectEvent.Builder relies on the error code and device type written here.
 */
package cn.taltenex.mercury.connectivity;

import helpers.StorageHelper;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.storage.Storage;

import storageimpl.StorageAccessor;

public final class ConnectEventKt {
    @Nullable
    public static final String getConnectDeviceType(@NotNull Storage storage) {
        Intrinsics.checkNotNullParameter(storage, "<this>");
        // get takes the class first and the key second; the pop calls below take the key first and
        // the class second.
        return (String) ((StorageAccessor) storage).get(String.class, "connect_device_type");
    }

    @Nullable
    public static final BleConnectCode getConnectErrorCode(@NotNull Storage storage) {
        Intrinsics.checkNotNullParameter(storage, "<this>");
        // Null means no code was saved, which makes ConnectEvent.Builder.build return null.
        return (BleConnectCode) ((StorageAccessor) storage).get(BleConnectCode.class, ConnectEvent.CONNECT_ERROR_CODE);
    }

    @Nullable
    public static final BleConnectType getConnectType(@NotNull Storage storage) {
        Intrinsics.checkNotNullParameter(storage, "<this>");
        return (BleConnectType) ((StorageAccessor) storage).get(BleConnectType.class, "connect_type");
    }

    @Nullable
    public static final Boolean getScanSuccess(@NotNull Storage storage) {
        Intrinsics.checkNotNullParameter(storage, "<this>");
        // Boolean.TYPE is the primitive boolean class, not the boxed Boolean class; setScanSuccess
        // stores a boxed Boolean.
        return (Boolean) ((StorageAccessor) storage).get(Boolean.TYPE, ConnectEvent.KEY_IS_SCAN_SUCCESS);
    }

    @Nullable
    public static final String popConnectDeviceType(@NotNull Storage storage) {
        Intrinsics.checkNotNullParameter(storage, "<this>");
        return (String) StorageHelper.pop(storage, "connect_device_type", String.class);
    }

    @Nullable
    public static final BleConnectCode popConnectErrorCode(@NotNull Storage storage) {
        Intrinsics.checkNotNullParameter(storage, "<this>");
        return (BleConnectCode) StorageHelper.pop(storage, ConnectEvent.CONNECT_ERROR_CODE, BleConnectCode.class);
    }

    @Nullable
    public static final BleConnectType popConnectType(@NotNull Storage storage) {
        Intrinsics.checkNotNullParameter(storage, "<this>");
        return (BleConnectType) StorageHelper.pop(storage, "connect_type", BleConnectType.class);
    }

    @Nullable
    public static final Boolean popScanSuccess(@NotNull Storage storage) {
        Intrinsics.checkNotNullParameter(storage, "<this>");
        return (Boolean) StorageHelper.pop(storage, ConnectEvent.KEY_IS_SCAN_SUCCESS, Boolean.TYPE);
    }

    public static final void setConnectDeviceType(@NotNull Storage storage, @Nullable String value) {
        Intrinsics.checkNotNullParameter(storage, "<this>");
        // A null device type deletes the key instead of storing null.
        if (value == null) {
            ((StorageAccessor) storage).remove("connect_device_type");
        } else {
            ((StorageAccessor) storage).put(value, "connect_device_type");
        }
    }

    /**
     * The code parameter cannot be null, so unlike the device-type and connect-type setters this
     * one never removes its key.
     */
    public static final void setConnectErrorCode(@NotNull Storage storage, @NotNull BleConnectCode code) {
        Intrinsics.checkNotNullParameter(storage, "<this>");
        Intrinsics.checkNotNullParameter(code, "code");
        ((StorageAccessor) storage).put(code, ConnectEvent.CONNECT_ERROR_CODE);
    }

    public static final void setConnectType(@NotNull Storage storage, @Nullable BleConnectType value) {
        Intrinsics.checkNotNullParameter(storage, "<this>");
        if (value == null) {
            ((StorageAccessor) storage).remove("connect_type");
        } else {
            ((StorageAccessor) storage).put(value, "connect_type");
        }
    }

    public static final void setScanSuccess(@NotNull Storage storage, boolean value) {
        Intrinsics.checkNotNullParameter(storage, "<this>");
        ((StorageAccessor) storage).put(Boolean.valueOf(value), ConnectEvent.KEY_IS_SCAN_SUCCESS);
    }
}
