// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package f0;

public class l0_2 {
    public l0_2() {}
    public l0_2(int p0, int p1) {}
}
