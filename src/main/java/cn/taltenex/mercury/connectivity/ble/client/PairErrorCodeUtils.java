/*
 * Holds the pairing result codes, turns a code into a fixed-width composite error string, and maps
 * each code to a user-facing message.
 */
package cn.taltenex.mercury.connectivity.ble.client;

import java.util.Arrays;

import app.connectivity3.ConnectionType;

import org.jetbrains.annotations.NotNull;

public final class PairErrorCodeUtils {

    public static final int ERROR_PAIR_BOND_FAILED = 10008;

    public static final int ERROR_PAIR_BOND_TIMEOUT = 10002;

    public static final int ERROR_PAIR_CHAR_NOT_FOUND = 10005;

    public static final int ERROR_PAIR_CONNECT_TIMEOUT = 1003;

    public static final int ERROR_PAIR_NOT_STATUS = 10006;

    public static final int ERROR_PAIR_SCAN_TIMEOUT = 10001;

    public static final int ERROR_PAIR_SERVICE_NOT_FOUND = 10004;

    public static final int ERROR_PAIR_UNKNOWN = 10007;
    public static final int PAIR_SUCCESS = 10000;

    @NotNull
    public static final PairErrorCodeUtils INSTANCE = new PairErrorCodeUtils();

    private PairErrorCodeUtils() {
    }

    @NotNull
    public final String buildErrorCode(int errorCode) {
        // The pattern joins three numbers: the prefix 1, the Bluetooth connection-type code
        // zero-padded to three digits, and the error code zero-padded to five digits. For a type
        // code of 2, error 10002 gives "100210002" and error 1003 gives "100201003". The widths
        // are minimums, so longer values are written in full rather than cut.
        String format = String.format("%1d%03d%05d", Arrays.copyOf(new Object[]{1, Integer.valueOf(ConnectionType.BLUE_TOOTH.getCode()), Integer.valueOf(errorCode)}, 3));
        return format;
    }

    @NotNull
    public final String getMessage(int error) {
        // Codes 1003 and 10008 are checked first. The outer switch handles 10004 to 10006 and the
        // inner switch handles 10000 to 10002. Any other value, including ERROR_PAIR_UNKNOWN
        // (10007), gets the undefined-error text.
        if (error == 1003) {
            return "连接超时";
        }
        if (error == 10008) {
            return "配对失败";
        }
        switch (error) {
            case ERROR_PAIR_SERVICE_NOT_FOUND:
                return "服务未找到";
            case 10005:
                return "特征值未找到";
            case 10006:
                return "状态异常";
            default:
                switch (error) {
                    case 10000:
                        return "配对成功";
                    case 10001:
                        return "配对扫描超时";
                    case 10002:
                        return "配对超时";
                    default:
                        return "未定义错误";
                }
        }
    }
}
