// Stand-in for androidx.media3.common.util.Util under an invented name (R8): SDK_INT (also read as sdkInt,
// apiLevel and sdkLevel) and getStringForTime (as formatElapsedTime); hands on to the real Util.
package app.dispatch2;

import androidx.media3.common.util.Util;

import java.util.Formatter;

public final class AndroidVersion {
    public static final int SDK_INT = Util.SDK_INT;
    public static final int sdkInt = Util.SDK_INT;
    public static final int apiLevel = Util.SDK_INT;
    public static final int sdkLevel = Util.SDK_INT;
    /** Util.EMPTY_BYTE_ARRAY. */
    public static final byte[] padding = Util.EMPTY_BYTE_ARRAY;

    private AndroidVersion() {
    }

    /** Util.getStringForTime: "[h:]mm:ss" of timeMs. */
    public static String formatElapsedTime(StringBuilder builder, Formatter formatter, long timeMs) {
        return Util.getStringForTime(builder, formatter, timeMs);
    }

    /** Util.getTrackTypeString: the name of a C.TRACK_TYPE_* value. */
    public static String trackTypeName(int trackType) {
        return Util.getTrackTypeString(trackType);
    }

    /** Util.getErrorCodeFromPlatformDiagnosticsInfo. */
    public static int parseDiagnosticInfo(String diagnosticsInfo) {
        return Util.getErrorCodeFromPlatformDiagnosticsInfo(diagnosticsInfo);
    }

    /** Util.getErrorCodeForMediaDrmErrorCode. */
    public static int toErrorCode(int mediaDrmErrorCode) {
        return Util.getErrorCodeForMediaDrmErrorCode(mediaDrmErrorCode);
    }

    /** Util.ceilDivide. */
    public static int scaleDimension(int numerator, int denominator) {
        return Util.ceilDivide(numerator, denominator);
    }
}
