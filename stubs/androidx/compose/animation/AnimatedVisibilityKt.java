// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package androidx.compose.animation;

public class AnimatedVisibilityKt {
    public AnimatedVisibilityKt() {}

    /**
     * AnimatedVisibility(visible, modifier, enter, exit, label, content) in a column scope, as R8 left it:
     * (visible, modifier, enter, exit, label, content, composer, changed). Without animations the content
     * (called with an AnimatedVisibilityScope, Y.u_2) is shown while visible and leaves the composition when not.
     */
    public static void d(boolean visible, Object modifier, Object enter, Object exit, String label, Object content,
            Object composer, int changed) {
        x0.p_2 c = (x0.p_2) composer;
        c.startGroup(visible ? 1 : 0);
        if (visible) {
            Object scope = c.K();
            if (scope == x0.p_2.EMPTY) {
                scope = new Y.u_2();
                c.e0(scope);
            }
            ((kotlin.jvm.functions.Function3) content).invoke(scope, c, 0);
        }
        c.endGroup();
    }
}
