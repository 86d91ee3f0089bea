// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package F1;

public class l_2 {
    public l_2() {}
    public l_2(Object p0, Object p1, Object p2, int p3, int p4) {}
}
