// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package f1;

public class b0_2 {
    public b0_2() {}
    public static void c(Object p0, Object p1, Object p2, int p3, int p4) { }
    public static void h(Object p0) { }
}
