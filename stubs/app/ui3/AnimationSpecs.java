// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.ui3;

public class AnimationSpecs {
    public AnimationSpecs() {}
    public static Y.X_2 enter() { return new Y.X_2(); }
    public static Y.X_2 exit() { return new Y.X_2(); }
    /** remember { MutableTransitionState(false).apply { targetState = true } } (composer): a remembered state whose
     *  target is shown; the plain host runs no transition, so the state holds the target, true. */
    @SuppressWarnings("unchecked")
    public static <T> T rememberVisibleState(Object p0) {
        x0.p_2 c = (x0.p_2) p0;
        Object state = c.K();
        if (state == x0.p_2.EMPTY) {
            state = x0.d_2.N(Boolean.TRUE, null);
            c.e0(state);
        }
        return (T) state;
    }
}
