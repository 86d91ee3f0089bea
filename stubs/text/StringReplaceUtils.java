// Stand-in for kotlin.text.StringsKt.replace under a renamed name: hands on to the real function.
package text;

public final class StringReplaceUtils {
    private StringReplaceUtils() {
    }

    // replace$default(receiver, oldValue, newValue)
    public static String replace(String receiver, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(receiver, oldValue, newValue, false);
    }
}
