// Stand-in for an R8 outline under an invented name: Compose's set-compositeKeyHash step, handed on to
// U2.StringUtils.z.
package helpers;

public final class StringUtils {
    private StringUtils() {
    }

    public static void applyKeyHash(int hash, Object composer, int hash2, Object setter) {
        U2.StringUtils.z(hash, composer, hash2, setter);
    }
}
