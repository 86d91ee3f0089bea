// Stand-in for kotlin.text.Regex merged by R8 with StringsKt statics, under a renamed name: the object is the
// Regex stand-in we.f_2; the statics hand on to the real functions.
package text;

import kotlin.text.StringsKt;

public class StringContainsUtils extends we.f_2 {
    public StringContainsUtils(String pattern) {
        super(pattern);
    }

    // replace$default(receiver, oldValue, newValue)
    public static String replace(String receiver, String oldValue, String newValue) {
        return StringsKt.replace(receiver, oldValue, newValue, false);
    }

    public static String replacePlaceholder(String receiver, String oldValue, String newValue) {
        return StringsKt.replace(receiver, oldValue, newValue, false);
    }

    public static boolean startsWith(String receiver, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(receiver, prefix, ignoreCase);
    }

    public static boolean contains(CharSequence receiver, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(receiver, other, ignoreCase);
    }
}
