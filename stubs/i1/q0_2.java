// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package i1;

public class q0_2 {
    public Object b;
    public z0.d_2 d;
    public q0_2() {}
}
