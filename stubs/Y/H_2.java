// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package Y;

public class H_2 {
    public H_2() {}
    public static <T> T d(Object p0) { return null; }
    public static <T> T f(Object p0) { return null; }
}
