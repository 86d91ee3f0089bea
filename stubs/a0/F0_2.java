// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package a0;

public class F0_2 {
    public F0_2() {}
    public F0_2(int p0, Object p1, int p2, int p3) {}
    public void invoke(Object p0) { }
}
