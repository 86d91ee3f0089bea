// Stand-in for kotlin.text.StringsKt (R8-merged facade we.g_2): each member hands on to the real function.
package we;

import java.util.List;
import kotlin.text.StringsKt;

public final class g_2 {
    private g_2() {
    }

    // contains(receiver, other, ignoreCase)
    public static boolean p(CharSequence other, boolean ignoreCase, CharSequence receiver) {
        return StringsKt.contains(receiver, other, ignoreCase);
    }

    // contains(receiver, char)
    public static boolean q(CharSequence receiver, char c) {
        return StringsKt.contains(receiver, c, false);
    }

    // indexOf$default(receiver, string, startIndex, ignoreCase, mask)
    public static int w(CharSequence receiver, String string, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(receiver, string, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    // isBlank
    public static boolean y(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    // lines
    public static List<String> B(CharSequence s) {
        return StringsKt.lines(s);
    }

    // removeSurrounding(s, "\"")
    public static String H(String s) {
        return StringsKt.removeSurrounding(s, "\"");
    }

    // requireNonNegativeLimit
    public static void I(int limit) {
        StringsKt.requireNonNegativeLimit(limit);
    }

    // split$default(receiver, delimiters)
    public static List<String> K(CharSequence receiver, String[] delimiters) {
        return StringsKt.split(receiver, delimiters, false, 0);
    }

    // take
    public static String R(int n, String s) {
        return StringsKt.take(s, n);
    }

    // trim
    public static CharSequence S(CharSequence s) {
        return StringsKt.trim(s);
    }
}
