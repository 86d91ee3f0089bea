// Stand-in for R8 string-concatenation outlines under an invented name: each method is the inline expression.
package strings;

public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String concatBoolean(String prefix, boolean value) {
        return prefix + value;
    }

    public static String format(String prefix, boolean value) {
        return prefix + value;
    }
}
