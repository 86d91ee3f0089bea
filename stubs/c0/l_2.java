// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package c0;

public class l_2 {
    public l_2() {}
    /** ScrollingLogic: reverseDirection is false (p), and the scrollable state it drives (o). */
    public boolean p;
    public c0.C0_2 o;
    public c0.f_2 r;
    public Object v;
    public boolean u;
    public boolean K0(P0.d_2 bounds, Object size) { return false; }
    public P0.d_2 J0() { return null; }
    public static float I0(c0.l_2 node, c0.d_2 p1) { return 0f; }
}
