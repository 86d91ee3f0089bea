// Stand-in for kotlin.text.StringsKt.take under a renamed name: hands on to the real function.
package app.strings;

public final class StringExtensions {
    private StringExtensions() {
    }

    public static String shorten(int n, String s) {
        return kotlin.text.StringsKt.take(s, n);
    }
}
