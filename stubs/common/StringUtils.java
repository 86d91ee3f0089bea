// Stand-in for R8 outlines under an invented name: data-class hash steps ((hash + x.hashCode()) * multiplier)
// and a substring; each method is the inline expression of its call sites.
package common;

public final class StringUtils {
    private StringUtils() {
    }

    public static String dropLast(int count, int start, String text) {
        return text.substring(start, text.length() - count);
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int hashLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** Draw-context outline: back to a restore point taken with snapshot(). */
    public static void restore(canvas.LoudnessHolder holder, long point) {
        holder.restore(point);
    }
}
