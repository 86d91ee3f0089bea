// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package m0;

public class b_2 {
    public b_2() {}
    public static void b(Object p0, Object p1, int p2, int p3) { }
}
