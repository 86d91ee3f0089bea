// Stand-in for an R8 string-concatenation outline under an invented name: withPrefix(value, prefix) is
// prefix + value.
package app.strings;

public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    public static String withPrefix(Object value, String prefix) {
        return prefix + value;
    }
}
