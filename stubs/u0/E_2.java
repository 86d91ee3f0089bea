// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package u0;

public class E_2 {
    public static x0.O0_2 a;
    public E_2() {}
    public static <T> T a(long p0, Object p1) { return null; }
    public static <T> T b(Object p0, Object p1) { return null; }
    public static <T> T c(Object p0, Object p1) { return null; }
    public static <T> T d() { return null; }
}
