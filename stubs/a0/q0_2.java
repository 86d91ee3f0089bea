// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package a0;

public class q0_2 {
    /** Two float states (g() reads them), compared by the code before it scrolls. */
    public final m0.ScrollAreaState.FloatValue r = new m0.ScrollAreaState.FloatValue();
    public final m0.ScrollAreaState.FloatValue s = new m0.ScrollAreaState.FloatValue();
    /** A Boolean state. */
    public final x0.W_2 t = x0.d_2.N(Boolean.FALSE, null);
    /** A state holding an a0.k0_2 (its int a). */
    public final x0.W_2 w = x0.d_2.N(new a0.k0_2(), null);
    /** An offset added to r; the plain host does not scroll, so it stays as set (0 at first). */
    public float offset;
    public q0_2() {}
    public float J0() { return offset; }
}
