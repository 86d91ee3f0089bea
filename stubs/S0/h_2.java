// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package S0;

public class h_2 extends S0.e_2 {
    public h_2() {}
    public h_2(float p0, float p1, int p2, int p3, int p4) {}
}
