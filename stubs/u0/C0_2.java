// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package u0;

public class C0_2 {
    public C0_2() {}
    public static <T> T d(Object p0, float p1) { return null; }
    public static <T> T e(Object p0, float p1) { return null; }
}
