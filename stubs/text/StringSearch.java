// Stand-in for kotlin.text.StringsKt.indexOf$default under a renamed name (mask first, as R8 left it): hands on to the real function.
package text;

public final class StringSearch {
    private StringSearch() {
    }

    public static int locate(int mask, CharSequence receiver, String string) {
        return kotlin.text.StringsKt.indexOf(receiver, string, 0, false);
    }
}
