// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package h1;

public class e0_2 {
    public Object D;
    public static Q0.L_2 I;
    public Object l;
    public h1.e0_2 n;
    public e0_2() {}
    public boolean h;
    public h1.e0_2 O0() { return null; }
    public void K0(Q0.q_2 canvas, T0.b_2 layer) { }
}
