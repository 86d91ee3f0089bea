/*
 * Singleton that persists two pairing values in the ble_preference SharedPreferences: the last
 * paired device type and a suspended pairing error message. Each value has a setter and a pop
 * method that reads it and removes it when present, so each set value is returned once. Writes use
 * apply(), which updates memory at once and writes to disk later.
 */
package cn.taltenex.mercury.connectivity.ble.client;

import lazy.LazyValue;

import android.content.SharedPreferences;

import app.camera.StringHelper;

import cn.taltenex.mercury.connectivity.device.data.Device;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.misc2.LazyModesKt;

import timber.log.Timber;

public final class BleStore {
    private static final String LAST_PAIR_DEVICE_TYPE = "last_pair_device_type";
    private static final String PREFERENCE_NAME = "ble_preference";
    private static final String SUSPEND_BLE_ERROR = "save_ble_error";
    @NotNull
    public static final BleStore INSTANCE = new BleStore();
    private static final LazyValue mSharedPreferencesDelegate = LazyModesKt.lazy(BleStore$mSharedPreferences$2.INSTANCE);

    private BleStore() {
    }

    private final SharedPreferences getMSharedPreferences() {
        return (SharedPreferences) mSharedPreferencesDelegate.getValue();
    }

    /**
     * An absent value returns the empty string rather than null. For example, after
     * setLastPairDeviceType stores a type, the first call returns its getValue() string and a
     * second call returns "".
     */
    @NotNull
    public final String popLastPairDeviceType() {
        String string = getMSharedPreferences().getString(LAST_PAIR_DEVICE_TYPE, null);
        String str = string;
        if (str != null) {
            Timber.d("popLastPairDeviceType --> ".concat(str));
            INSTANCE.getMSharedPreferences().edit().remove(LAST_PAIR_DEVICE_TYPE).apply();
        } else {
            str = null;
        }
        if (str != null) {
            return str;
        }
        Timber.d("popLastPairDeviceType() null");
        return "";
    }

    /**
     * Unlike popLastPairDeviceType, this returns null when no value is stored.
     */
    @Nullable
    public final String popSuspendPairError() {
        String string = getMSharedPreferences().getString(SUSPEND_BLE_ERROR, null);
        if (string != null) {
            Timber.d("popSuspendPairError --> ".concat(string));
            INSTANCE.getMSharedPreferences().edit().remove(SUSPEND_BLE_ERROR).apply();
            return string;
        }
        Timber.d("popSuspendPairError() null");
        return null;
    }

    public final void setLastPairDeviceType(@NotNull Device.Type deviceType) {
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        Timber.d("setLastPairDeviceType() --> " + deviceType);
        getMSharedPreferences().edit().putString(LAST_PAIR_DEVICE_TYPE, deviceType.getValue()).apply();
    }

    /**
     * A null message makes putString remove the key, so the next pop returns null.
     */
    public final void setSuspendPairError(@Nullable String message) {
        Timber.d(StringHelper.concatTwo("setSuspendPairError() --> ", message));
        getMSharedPreferences().edit().putString(SUSPEND_BLE_ERROR, message).apply();
    }
}
