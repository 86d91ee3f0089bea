// Stand-in for kotlin.text.StringsKt under a renamed name: hands on to the real functions.
package app.text;

import java.util.List;
import kotlin.text.StringsKt;

public final class StringExtensions {
    private StringExtensions() {
    }

    public static CharSequence trim(CharSequence s) {
        return StringsKt.trim(s);
    }

    public static boolean isBlank(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    // contains(receiver, other, ignoreCase), receiver last as R8 left it
    public static boolean contains(CharSequence other, boolean ignoreCase, CharSequence receiver) {
        return StringsKt.contains(receiver, other, ignoreCase);
    }

    public static List<String> split(CharSequence receiver, String[] delimiters) {
        return StringsKt.split(receiver, delimiters, false, 0);
    }

    public static String removePrefix(String s, String prefix) {
        return StringsKt.removePrefix(s, prefix);
    }

    public static String removeSuffix(String s, String suffix) {
        return StringsKt.removeSuffix(s, suffix);
    }

    // removeSurrounding(s, "\"")
    public static String normalizePath(String s) {
        return StringsKt.removeSurrounding(s, "\"");
    }
}
