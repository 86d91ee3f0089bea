// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package Z;

public class d_2 {
    public d_2() {}
    public d_2(Object p0, Object p1, Object p2, int p3) {}
    /** Animatable.internalState: the AnimationState the value is read from. */
    public final Z.n c = new Z.n();
    public <T> T d() { return null; }
    public Object e(Object continuation, Object targetValue) { return null; }
}
