// Stand-in for kotlin.text.StringsKt.contains under a renamed name: hands on to the real function.
package strings;

public final class StringContainsUtils {
    private StringContainsUtils() {
    }

    public static boolean contains(CharSequence receiver, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(receiver, other, ignoreCase);
    }
}
