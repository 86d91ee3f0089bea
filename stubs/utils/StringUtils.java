// Stand-in for R8 outlines under an invented name: Compose's set-compositeKeyHash step, handed on to
// U2.StringUtils.z.
package utils;

public final class StringUtils {
    private StringUtils() {
    }

    public static void reconcile(int hash, Object composer, int hash2, Object setter) {
        U2.StringUtils.z(hash, composer, hash2, setter);
    }

    public static void setCompositeHash(int hash, Object composer, int hash2, Object setter) {
        U2.StringUtils.z(hash, composer, hash2, setter);
    }

}
