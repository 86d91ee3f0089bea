// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package Z;

/** InfiniteTransition (the real-named stand-in), with its minified members. */
public class K_2 extends androidx.compose.animation.core.InfiniteTransition {
    /** _animations as the MutableVector the code adds to with b(x); the same list DisposeEffectHandle removes from. */
    public final Animations a = new Animations(_animations);
    /** refreshChildNeeded: set when an animation is added, so the transition runs its children again. */
    public final x0.W_2 b = x0.ComposeUtils.N(Boolean.FALSE, null);

    /** MutableVector over the transition's animations: b(x) adds x. */
    public static final class Animations {
        private final java.util.List<Object> items;

        Animations(java.util.List<Object> items) {
            this.items = items;
        }

        public void b(Object item) {
            items.add(item);
        }
    }

    public K_2() {}
}
