// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package i1;

public class e1 {
    public e1() {}
    public e1(Object p0, Object p1, int p2) {}
}
