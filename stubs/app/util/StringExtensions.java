// Stand-in for kotlin.text.StringsKt.isNullOrEmpty (inline in Kotlin) under a renamed name.
package app.util;

public final class StringExtensions {
    private StringExtensions() {
    }

    public static boolean isNullOrEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    // take(s, n)
    public static String truncate(int n, String s) {
        return kotlin.text.StringsKt.take(s, n);
    }
}
