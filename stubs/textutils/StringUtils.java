// Stand-in for R8-outlined StringBuilder concatenations (no real counterpart), written from their callers
// IndexChecks and RangeChecks: prefix + first + middle + second + suffix.
package textutils;

public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(int first, String prefix, int second, String middle, String suffix) {
        return concatToBuilder(first, prefix, second, middle, suffix).toString();
    }

    public static StringBuilder concatToBuilder(int first, String prefix, int second, String middle, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first).append(middle).append(second).append(suffix);
        return sb;
    }
}
