// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package c0;

public class z0_2 {
    public c0.C0_2 a;
    public z0_2() {}
}
