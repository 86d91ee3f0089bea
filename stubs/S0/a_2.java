// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package S0;

public class a_2 {
    public C1.b_2 a;
    public C1.k_2 b;
    public Q0.q_2 c;
    public long d;
    public a_2() {}
}
