/*
 * Storage extension helpers that keep pairing state under two keys, device_type and pariErrorCode.
 * getPairDeviceType reads the device type directly, while popPairDeviceType goes through
 * StorageHelper.pop. The error code is written by setPairErrorCode and read back only through
 * popPairErrorCode.
 */
package cn.taltenex.mercury.connectivity;

import app.storage.Storage;

import storageimpl.StorageAccessor;

import kotlin.jvm.internal.Intrinsics;

import helpers.StorageHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PairEventKt {
    @Nullable
    public static final String getPairDeviceType(@NotNull Storage storage) {
        Intrinsics.checkNotNullParameter(storage, "<this>");
        return (String) ((StorageAccessor) storage).get(String.class, "device_type");
    }

    @Nullable
    public static final String popPairDeviceType(@NotNull Storage storage) {
        Intrinsics.checkNotNullParameter(storage, "<this>");
        return (String) StorageHelper.pop(storage, "device_type", String.class);
    }

    @Nullable
    public static final Integer popPairErrorCode(@NotNull Storage storage) {
        Intrinsics.checkNotNullParameter(storage, "<this>");
        // This key text must stay identical to the one in setPairErrorCode, or stored codes are
        // never found.
        return (Integer) StorageHelper.pop(storage, "pariErrorCode", Integer.TYPE);
    }

    public static final void setPairDeviceType(@NotNull Storage storage, @Nullable String str) {
        Intrinsics.checkNotNullParameter(storage, "<this>");
        // A null argument clears the key instead of storing a null value.
        if (str == null) {
            ((StorageAccessor) storage).remove("device_type");
        } else {
            ((StorageAccessor) storage).put(str, "device_type");
        }
    }

    public static final void setPairErrorCode(@NotNull Storage storage, int i) {
        Intrinsics.checkNotNullParameter(storage, "<this>");
        ((StorageAccessor) storage).put(Integer.valueOf(i), "pariErrorCode");
    }
}
