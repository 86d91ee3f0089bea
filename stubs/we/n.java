// Stand-in for kotlin.text.StringsKt__StringsJVMKt / StringNumberConversionsKt (R8-merged facade we.n): hands on to the real functions.
package we;

import kotlin.text.StringsKt;

public final class n {
    private n() {
    }

    // endsWith(receiver, suffix, ignoreCase)
    public static boolean f(String receiver, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(receiver, suffix, ignoreCase);
    }

    // equals(receiver, other, ignoreCase)
    public static boolean g(String receiver, String other, boolean ignoreCase) {
        return StringsKt.equals(receiver, other, ignoreCase);
    }

    // replace$default(receiver, oldValue, newValue)
    public static String j(String receiver, String oldValue, String newValue) {
        return StringsKt.replace(receiver, oldValue, newValue, false);
    }

    // toIntOrNull
    public static Integer m(String s) {
        return StringsKt.toIntOrNull(s);
    }

    // toLongOrNull
    public static Long n(String s) {
        return StringsKt.toLongOrNull(s);
    }
}
