// Stand-in for R8 outlines under an invented name: string concatenation, data-class hash steps and Compose's
// set-compositeKeyHash step (handed on to U2.StringUtils.z); each method is the inline expression of its call sites.
package app.util;

public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static void applyKeyHash(int hash, Object composer, int hash2, Object setter) {
        U2.StringUtils.z(hash, composer, hash2, setter);
    }

    public static void setCompositeKeyHash(int hash, Object composer, int hash2, Object setter) {
        U2.StringUtils.z(hash, composer, hash2, setter);
    }

    public static void updateCompositeKeyHash(int hash, Object composer, int hash2, Object setter) {
        U2.StringUtils.z(hash, composer, hash2, setter);
    }

    public static void updateKeyHash(int hash, Object composer, int hash2, Object setter) {
        U2.StringUtils.z(hash, composer, hash2, setter);
    }

    public static void updateNode(int hash, Object composer, int hash2, Object setter) {
        U2.StringUtils.z(hash, composer, hash2, setter);
    }

    public static String appendSuffix(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static int combine(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
