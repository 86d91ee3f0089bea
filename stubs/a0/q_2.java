// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package a0;

public class q_2 {
    public Q0.f_2 a;
    public Q0.q_2 b;
    public S0.b_2 c;
    public Q0.I_2 d;
    public q_2() {}
    public void h() { }
    public void i() { }
}
