// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package Y;

public class y_2 {
    /** targetContentZIndex: the z-index the incoming content is placed at (0 unless a transform sets it). */
    public final ZIndex c = new ZIndex();

    /** A MutableFloatState: g() reads the float value, h(v) writes it. */
    public static final class ZIndex {
        private final x0.W_2 state = x0.ComposeUtils.N(0f, null);

        public float g() { return ((Number) state.getValue()).floatValue(); }

        public void h(float value) { state.setValue(value); }
    }
    public y_2() {}
}
