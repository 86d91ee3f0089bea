// Stand-in for kotlin.text.StringsKt.replace under a renamed name: hands on to the real function.
package app.text;

public final class StringContainsUtils {
    private StringContainsUtils() {
    }

    // replace$default(receiver, oldValue, newValue)
    public static String replace(String receiver, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(receiver, oldValue, newValue, false);
    }
}
