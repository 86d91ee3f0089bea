// Stand-in for an R8 string-building outline under an invented name: create(s) is new StringBuilder(s).
package util;

public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }
}
