// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package Z;

/** InfiniteTransition.TransitionAnimationState (the real-named stand-in), with its minified members. */
public class H_2 extends androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState {
    public Object a;
    public Object p;
    public H_2() {}
    public <T> T j() { return null; }
}
