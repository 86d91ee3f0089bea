// Stand-in for an R8 string-concatenation outline under an invented name: concat(a, b) is a + b.
package app.strings;

public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }
}
