// Stand-in for kotlin.text.StringsKt under the used name (alias of we.g_2): y = isBlank.
package we;

public final class StringsKt {
    private StringsKt() {
    }

    public static boolean y(CharSequence s) {
        return kotlin.text.StringsKt.isBlank(s);
    }

    /** contains(receiver, other, ignoreCase), as we.g_2.p. */
    public static boolean p(CharSequence other, boolean ignoreCase, CharSequence receiver) {
        return g_2.p(other, ignoreCase, receiver);
    }
}
