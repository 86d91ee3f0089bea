// Stand-in for R8 string-concatenation outlines under an invented name: each method is the inline expression.
package app.text;

public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String concatTwo(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String withSuffix(Object first, Object second) {
        return String.valueOf(first) + second;
    }
}
