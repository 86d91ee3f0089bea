/*
 * Static helpers written as Kotlin extension properties, with the Storage receiver as the first
 * parameter, for three keys: device type, version name and transfer error code. Getters and
 * setters cast the Storage to StorageAccessor, so the object passed in must be one. The pop
 * helpers hand the key and type to StorageOps.pop instead.
 */
package cn.taltenex.mercury.gallery.process.track;

import app.storage.Storage;

import storageimpl.StorageAccessor;

import kotlin.jvm.internal.Intrinsics;

import misc.StorageOps;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GalleryTrackUtilsKt {
    @Nullable
    public static final String getPairDeviceType(@NotNull Storage $this$pairDeviceType) {
        // A null receiver fails here, with "<this>" as the parameter name in the error.
        Intrinsics.checkNotNullParameter($this$pairDeviceType, "<this>");
        return (String) ((StorageAccessor) $this$pairDeviceType).get(String.class, "device_type");
    }

    public static final void setPairDeviceType(@NotNull Storage $this$pairDeviceType, @Nullable String value) {
        Intrinsics.checkNotNullParameter($this$pairDeviceType, "<this>");
        // Passing null deletes the key instead of storing a null value.
        if (value == null)
            ((StorageAccessor) $this$pairDeviceType).remove("device_type");
        else
            ((StorageAccessor) $this$pairDeviceType).put(value, "device_type");
    }

    @Nullable
    public static final String popPairDeviceType(@NotNull Storage $this$popPairDeviceType) {
        Intrinsics.checkNotNullParameter($this$popPairDeviceType, "<this>");
        // Unlike the getter, this goes through StorageOps.pop, which receives the Storage without
        // any cast.
        return (String) StorageOps.pop($this$popPairDeviceType, "device_type", String.class);
    }

    @Nullable
    public static final String getVersionName(@NotNull Storage $this$versionName) {
        Intrinsics.checkNotNullParameter($this$versionName, "<this>");
        return (String) ((StorageAccessor) $this$versionName).get(String.class, "version_name");
    }

    public static final void setVersionName(@NotNull Storage $this$versionName, @Nullable String value) {
        Intrinsics.checkNotNullParameter($this$versionName, "<this>");
        if (value == null)
            ((StorageAccessor) $this$versionName).remove("version_name");
        else
            ((StorageAccessor) $this$versionName).put(value, "version_name");
    }

    /**
     * The value is a primitive, so there is no removal branch, and each call stores a boxed
     * Integer under the key.
     */
    public static final void setTransferErrorCode(@NotNull Storage $this$transferErrorCode, int value) {
        Intrinsics.checkNotNullParameter($this$transferErrorCode, "<this>");
        Integer boxed = value;
        ((StorageAccessor) $this$transferErrorCode).put(boxed, "transfer_error_code");
    }

    @Nullable
    public static final Integer popTransferErrorCode(@NotNull Storage $this$popTransferErrorCode) {
        Intrinsics.checkNotNullParameter($this$popTransferErrorCode, "<this>");
        // The primitive int class is passed as the type, but the result is read as a boxed Integer
        // that may be null.
        return (Integer) StorageOps.pop($this$popTransferErrorCode, "transfer_error_code", int.class);
    }
}
