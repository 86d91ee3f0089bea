// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package Q0;

public class D_2 extends Q0.G_2 {
    public Q0.h_2 a;
    public D_2() {}
}
