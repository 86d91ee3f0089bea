// Stand-in for R8 outlines under an invented name: string concatenation, data-class hash steps and Compose's
// set-compositeKeyHash step (handed on to U2.StringUtils.z); each method is the inline expression of its call sites.
package util;

public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static void applyCompositeKey(int hash, Object composer, int hash2, Object setter) {
        U2.StringUtils.z(hash, composer, hash2, setter);
    }

    public static void applyCompositeKeyHash(int hash, Object composer, int hash2, Object setter) {
        U2.StringUtils.z(hash, composer, hash2, setter);
    }

    public static void reconcile(int hash, Object composer, int hash2, Object setter) {
        U2.StringUtils.z(hash, composer, hash2, setter);
    }

    public static void reconcileNode(int hash, Object composer, int hash2, Object setter) {
        U2.StringUtils.z(hash, composer, hash2, setter);
    }

    public static void setCompositeKeyHash(int hash, Object composer, int hash2, Object setter) {
        U2.StringUtils.z(hash, composer, hash2, setter);
    }

    public static String concat(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendAndClose(StringBuilder builder, boolean value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    public static int combineHash(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static String concatLong(long value, String prefix) {
        return prefix + value;
    }

    public static String concatLongString(long value, String prefix) {
        return prefix + value;
    }
}
