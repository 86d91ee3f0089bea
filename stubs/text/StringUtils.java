// Stand-in for R8 string-concatenation outlines under an invented name: each method is prefix + value.
package text;

public final class StringUtils {
    private StringUtils() {
    }

    public static String padLeft(long value, String prefix) {
        return prefix + value;
    }

    public static String prefixWithLong(long value, String prefix) {
        return prefix + value;
    }
}
