// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime):
// TextFieldScrollerPosition, the scroll position of a single- or multi-line text field: e is its orientation
// (a state holding a c0.Orientation, vertical at first), b the largest offset (a float state; g() reads it).
package m0;

public class ScrollAreaState {
    public final FloatValue b = new FloatValue();
    public final x0.W_2 e = x0.d_2.N(c0.Orientation.Vertical, null);
    public ScrollAreaState() {}

    /** A float state (MutableFloatState): g() = floatValue. */
    public static class FloatValue {
        private final x0.W_2 state = x0.d_2.N(0.0f, null);

        public float g() { return ((Number) state.getValue()).floatValue(); }

        public void h(float value) { state.setValue(value); }
    }
}
