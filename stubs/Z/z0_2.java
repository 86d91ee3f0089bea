// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package Z;

/** Transition (the real-named stand-in), with its minified members. */
public class z0_2 extends androidx.compose.animation.core.Transition {
    /** _transitions: the child transitions (the same list DisposeEffectHandle kind 4 removes from). */
    public final java.util.List<Object> j = _transitions;
    /** totalDurationNanos: a Long state; the plain host runs no animation clock, so it stays 0. */
    public final x0.W_2 l = x0.ComposeUtils.N(0L, null);
    /** targetState: the state the transition is heading to. */
    public final x0.W_2 d = x0.ComposeUtils.N(null, null);
    public z0_2() {}
    public void a(Object p0, Object p1, int p2) { }
}
