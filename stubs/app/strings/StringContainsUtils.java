// Stand-in for kotlin.text.StringsKt (StringsJVM) under a renamed name: hands on to the real functions.
package app.strings;

import kotlin.text.StringsKt;

public final class StringContainsUtils {
    private StringContainsUtils() {
    }

    // equals(receiver, other, ignoreCase)
    public static boolean matches(String receiver, String other, boolean ignoreCase) {
        return StringsKt.equals(receiver, other, ignoreCase);
    }

    // replace$default(receiver, oldValue, newValue)
    public static String replace(String receiver, String oldValue, String newValue) {
        return StringsKt.replace(receiver, oldValue, newValue, false);
    }
}
