/*
 * Turns the outcome of a BLE connect attempt into an analytics event. Builder reads the
 * BleConnectCode and device type saved in Storage through ConnectEventKt, then builds a
 * ConnectSuccess or a ConnectFailed. Both carry the device type and phone model; the failed one
 * also gets the code's description and a message. The event name passed to AnalyticsErrorEvent is
 * ConnectSuccess or ConnectFailed under the Connect category, and the companion gets the
 * error-code string from PairErrorCodeUtils. Storage must hold an error code before build is
 * called.
 */
package cn.taltenex.mercury.connectivity;

import android.os.Build;

import cn.taltenex.mercury.connectivity.ble.client.PairErrorCodeUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.storage.Storage;

import analytics3.AnalyticsErrorEvent;

public class ConnectEvent extends AnalyticsErrorEvent {
    public static final String PARAM_EVENT_ID = "connect_event_id";
    /**
     * The texts "connect_type" and "connect_device_type" equal the storage keys in ConnectEventKt,
     * so the same text names both the stored value and the event property.
     */
    public static final String PARAM_CONNECT_TYPE = "connect_type";
    public static final String PARAM_CONNECT_DEVICE_TYPE = "connect_device_type";
    public static final String PARAM_PHONE_MODEL = "connect_phone_model";
    public static final String PARAM_CONNECT_FAIL_REASON = "connect_fail_reason";
    public static final String PARAM_CONNECT_COST = "connect_cost";
    /**
     * Storage key for the saved BleConnectCode, which ConnectEventKt reads and writes; it is not
     * put in the event extras.
     */
    public static final String CONNECT_ERROR_CODE = "connectErrorCode";

    public static final String KEY_IS_SCAN_SUCCESS = "key_connect_is_scan_success";

    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Fills defaults by bit mask: bit 4 replaces the message with null and bit 8 replaces the map
     * with a new empty LinkedHashMap. ConnectSuccess passes 4, so its message becomes null while
     * its extras map is kept.
     */
    public ConnectEvent(String errorCode, boolean success, String errorMessage, Map map, int mask, DefaultConstructorMarker marker) {
        this(errorCode, success, (mask & 4) != 0 ? null : errorMessage, (mask & 8) != 0 ? new LinkedHashMap() : map);
    }

    public ConnectEvent(@NotNull String errorCode, boolean success, @Nullable String errorMessage, @NotNull Map<String, Object> properties) {
        super(success ? "ConnectSuccess" : "ConnectFailed", "Connect", errorCode, errorMessage, properties);
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        Intrinsics.checkNotNullParameter(properties, "properties");
    }

    public static final class Builder {
        private String errorMessage;

        /**
         * Returns null when no error code is stored. Values are read with get, not pop, so they
         * stay in storage and a second build gives an equal event.
         */
        @Nullable
        public final ConnectEvent build(@NotNull Storage storage) {
            Intrinsics.checkNotNullParameter(storage, "storage");
            BleConnectCode connectErrorCode = ConnectEventKt.getConnectErrorCode(storage);
            if (connectErrorCode == null) {
                return null;
            }
            String connectDeviceType = ConnectEventKt.getConnectDeviceType(storage);
            if (connectDeviceType == null) {
                // A missing device type is reported as Unknown and does not stop the build.
                connectDeviceType = "Unknown";
            }
            // Manufacturer and model are joined by a single space.
            String phoneModel = Build.MANUFACTURER + " " + Build.MODEL;
            // Only CONNECT_SUCCESS takes this branch; NONE and every error code build a
            // ConnectFailed.
            if (connectErrorCode == BleConnectCode.CONNECT_SUCCESS) {
                Map<String, Object> extras = new LinkedHashMap<>();
                extras.put(ConnectEvent.PARAM_CONNECT_DEVICE_TYPE, connectDeviceType);
                extras.put(ConnectEvent.PARAM_PHONE_MODEL, phoneModel);
                return new ConnectSuccess(extras);
            } else {
                Companion companion = ConnectEvent.Companion;
                String errorCode = companion.buildErrorCode(connectErrorCode);
                // A message set on the builder wins. Otherwise getMessage supplies one, which on
                // this branch is always Connect Failed.
                String message = this.errorMessage;
                if (message == null) {
                    message = companion.getMessage(connectErrorCode);
                }
                Map<String, Object> extras = new LinkedHashMap<>();
                extras.put(ConnectEvent.PARAM_CONNECT_DEVICE_TYPE, connectDeviceType);
                extras.put(ConnectEvent.PARAM_PHONE_MODEL, phoneModel);
                extras.put(ConnectEvent.PARAM_CONNECT_FAIL_REASON, connectErrorCode.getDescription());
                return new ConnectFailed(errorCode, message, extras);
            }
        }

        @NotNull
        public final Builder setErrorMessage(@NotNull String errorMessage) {
            Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
            this.errorMessage = errorMessage;
            return this;
        }
    }

    public static final class ConnectFailed extends ConnectEvent {
        public ConnectFailed(@NotNull String errorCode, @NotNull String errorMessage, @NotNull Map<String, Object> extras) {
            super(errorCode, false, errorMessage, extras);
            Intrinsics.checkNotNullParameter(errorCode, "errorCode");
            Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
            Intrinsics.checkNotNullParameter(extras, "extras");
        }
    }

    public static final class ConnectSuccess extends ConnectEvent {
        public ConnectSuccess(@NotNull Map<String, Object> extras) {
            // Builds the code string from 21000 and passes mask 4, so the null message stands.
            super(ConnectEvent.Companion.buildErrorCode(BleConnectCode.CONNECT_SUCCESS), true, (String) null, extras, 4, (DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(extras, "extras");
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        @NotNull
        public final String buildErrorCode(@NotNull BleConnectCode bleConnectCode) {
            Intrinsics.checkNotNullParameter(bleConnectCode, "bleConnectCode");
            // Passes the integer code to PairErrorCodeUtils and returns its string, for example
            // 21002 for a connect timeout.
            return PairErrorCodeUtils.INSTANCE.buildErrorCode(bleConnectCode.getCode());
        }

        @NotNull
        public final String getMessage(@NotNull BleConnectCode code) {
            Intrinsics.checkNotNullParameter(code, "code");
            // Only CONNECT_SUCCESS gets the success text; every other constant, NONE included,
            // takes the default.
            switch (code) {
                case CONNECT_SUCCESS:
                    return "Connect Success";
                default:
                    return "Connect Failed";
            }
        }
    }
}
