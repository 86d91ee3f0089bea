// Stand-in for androidx.media3.common.util.Util under its minified name (R8): hands on to the real class.
package Q2;

import androidx.media3.common.util.Util;

public final class x_2 {
    public static final int a = Util.SDK_INT;

    public static String C(int value) {
        return Util.intToStringMaxRadix(value);
    }

    public static long h(long value, long min, long max) {
        return Util.constrainValue(value, min, max);
    }

    public static int t(int pcmEncoding, int channelCount) {
        return Util.getPcmFrameSize(pcmEncoding, channelCount);
    }
}
