// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package Z;

public class d_2 {
    public d_2() {}
    public d_2(Object p0, Object p1, Object p2, int p3) {}
    /** Animatable.internalState: the AnimationState the value is read from. */
    public final Z.n c = new Z.n();
    /** The current value (set by AnimatableKt.Animatable, e_2.a). */
    public Object value;
    /** Animatable.value. */
    @SuppressWarnings("unchecked")
    public <T> T d() { return (T) value; }
    /** animateTo(targetValue): the plain stand-in runtime does not animate, the value jumps to the target. */
    public Object e(Object continuation, Object targetValue) {
        value = targetValue;
        return null;
    }
}
