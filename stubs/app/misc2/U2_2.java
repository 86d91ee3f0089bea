// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.misc2;

public class U2_2 {
    public U2_2() {}
    public static void a(Object p0, String p1, Object p2, Object p3, Object p4, float p5, Object p6, Object p7, int p8, int p9) { }
}
