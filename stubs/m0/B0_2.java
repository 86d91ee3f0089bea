// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package m0;

public class B0_2 {
    public x0.Z_2 a;
    public x0.Z_2 b;
    public B0_2() {}
}
