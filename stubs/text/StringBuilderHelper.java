// Stand-in for an R8 string-concatenation outline under an invented name: concat(value, prefix) is prefix + value.
package text;

public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    public static String concat(Object value, String prefix) {
        return prefix + value;
    }

    public static String concatValue(Object value, String prefix) {
        return prefix + value;
    }
}
