// Stand-in for an R8 outline under an invented name: Compose's set-compositeKeyHash step of a node's emission
// (composer.updateRememberedValue(hash) then apply(hash, setter)), handed on to U2.StringUtils.z.
package app.ui.support;

public final class CompositeKeyUtils {
    private CompositeKeyUtils() {
    }

    public static void updateCompositeKeyHash(int hash, Object composer, int hash2, Object setter) {
        U2.StringUtils.z(hash, composer, hash2, setter);
    }
}
