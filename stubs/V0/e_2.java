// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package V0;

public class e_2 {
    public e_2() {}
    public e_2(String p0, float p1, float p2, float p3, float p4, long p5, int p6, boolean p7, int p8) {}
    public static void a(Object p0, Object p1, Object p2) { }
    public <T> T b() { return null; }
}
