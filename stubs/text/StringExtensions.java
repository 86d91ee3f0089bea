// Stand-in for kotlin.text.StringsKt under a renamed name: hands on to the real functions.
package text;

import java.util.List;
import kotlin.text.StringsKt;

public final class StringExtensions {
    private StringExtensions() {
    }

    public static boolean isBlank(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    // contains(receiver, other, ignoreCase), receiver last as R8 left it
    public static boolean matches(CharSequence other, boolean ignoreCase, CharSequence receiver) {
        return StringsKt.contains(receiver, other, ignoreCase);
    }

    public static boolean contains(CharSequence other, boolean ignoreCase, CharSequence receiver) {
        return StringsKt.contains(receiver, other, ignoreCase);
    }

    public static List<String> split(CharSequence receiver, String[] delimiters) {
        return StringsKt.split(receiver, delimiters, false, 0);
    }

    // indexOf$default(receiver, string, startIndex, ignoreCase, mask)
    public static int indexOf(CharSequence receiver, String string, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(receiver, string, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    // takeLast(s, n)
    public static String abbreviate(int n, String s) {
        return StringsKt.takeLast(s, n);
    }
}
