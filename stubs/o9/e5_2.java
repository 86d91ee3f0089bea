// Stand-in for a Compose effect under its minified name in its R8 package o9 (plain stand-in runtime):
// b(key, block, composer, changed, defaults) launches block in the composition, restarted when
// key changes (LaunchedEffect); bit 0 of defaults means key was left out (null).
package o9;

public final class e5_2 {
    private e5_2() {
    }

    public static void b(Object key, Object block, Object composer, int changed, int defaults) {
        Object effectKey = (defaults & 1) != 0 ? null : key;
        x0.d_2.g(effectKey, block, composer);
    }
}
