/*
 * Lists the outcomes of a BLE connect attempt, each with a numeric code and a Chinese description,
 * and adds a companion that maps an error-code string back to a constant. Both companion queries
 * pass the string to g_2.R with 5 and then to n.m. They stop early when that gives null and
 * otherwise look the number up with fromCode. ConnectEvent records the description text as the
 * failure reason.
 */
package cn.taltenex.mercury.connectivity;

import ge.c_2;

import ge.a_2;

import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import we.g_2;
import we.n;

public enum BleConnectCode {
    /**
     * Codes 21000 to 21009 run in order from success to the notification failure. fromCode relies
     * on every code being distinct, so at most one constant matches.
     */
    CONNECT_SUCCESS(21000, "连接成功"),

    ERROR_SCAN_TIMEOUT(21001, "扫描超时"),
    ERROR_CONNECT_TIMEOUT(21002, "连接超时"),
    ERROR_GATT_DISCONNECT_BY_PEER(21003, "GATT回调错误 19（对端主动断开）"),
    ERROR_GATT_DEVICE_NOT_FOUND(21004, "GATT回调错误 133/52（设备未找到）"),
    ERROR_GATT_FAILED_OTHER(21005, "GATT其他错误（手动断开）"),
    ERROR_MTU_REQUEST_FAILED(21006, "MTU协商失败"),
    ERROR_SERVICE_NOT_FOUND(21007, "未发现服务"),
    ERROR_CHAR_NOT_FOUND(21008, "未发现特征值"),
    ERROR_NOTIFICATION_ENABLE_FAILED(21009, "通知使能失败"),

    NONE(221999, "无错误")
    ;

    /**
     * Built once from values() when the enum class initializes; getEntries returns this same
     * object on every call.
     */
    private static final a_2 entries = c_2.b(values());

    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    public static a_2 getEntries() {
        return entries;
    }

    private final int code;
    @NotNull
    private final String description;

    private BleConnectCode(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public final int getCode() {
        return this.code;
    }

    @NotNull
    public final String getDescription() {
        return this.description;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Scans the entries in declaration order and returns the first constant whose code equals
         * the argument, or null when none does. For 21002 it returns ERROR_CONNECT_TIMEOUT.
         */
        private final BleConnectCode fromCode(int code) {
            Iterator<BleConnectCode> it = BleConnectCode.getEntries().iterator();
            while (true) {
                if (!it.hasNext()) {
                    return null;
                }
                BleConnectCode next = it.next();
                if (next.getCode() == code) {
                    return next;
                }
            }
        }

        @NotNull
        public final String findErrorCodeName(@NotNull String errorCodeStr) {
            Intrinsics.checkNotNullParameter(errorCodeStr, "errorCodeStr");
            Integer code = n.m(g_2.R(5, errorCodeStr));
            // A null from n.m makes findErrorCodeName return the empty string without any lookup.
            if (code == null) {
                return "";
            }
            BleConnectCode fromCode = fromCode(code.intValue());
            // When no constant matches, String.valueOf receives null and returns the
            // four-character text "null", not the empty string used above.
            return String.valueOf(fromCode != null ? fromCode.name() : null);
        }

        public final boolean isValidConnectError(@NotNull String errorCodeStr) {
            Intrinsics.checkNotNullParameter(errorCodeStr, "errorCodeStr");
            Integer code = n.m(g_2.R(5, errorCodeStr));
            if (code == null) {
                return false;
            }
            BleConnectCode fromCode = fromCode(code.intValue());
            // True for any matched constant other than CONNECT_SUCCESS, so NONE also counts as an
            // error here. An unmatched number gives false.
            return (fromCode == null || fromCode == BleConnectCode.CONNECT_SUCCESS) ? false : true;
        }
    }
}
