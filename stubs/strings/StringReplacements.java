// Stand-in for kotlin.text.StringsKt.replace under a renamed name: hands on to the real function.
package strings;

public final class StringReplacements {
    private StringReplacements() {
    }

    // replace$default(receiver, oldValue, newValue)
    public static String replace(String receiver, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(receiver, oldValue, newValue, false);
    }
}
