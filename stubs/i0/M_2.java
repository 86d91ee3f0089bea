// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package i0;

public class M_2 {
    public i0.F b;
    public M_2() {}
}
