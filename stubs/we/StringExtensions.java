// Stand-in for kotlin.text.StringsKt under a renamed name: indexOf(char)$default.
package we;

public final class StringExtensions {
    private StringExtensions() {
    }

    public static int indexOfChar$default(CharSequence receiver, char c, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(receiver, c, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }
}
