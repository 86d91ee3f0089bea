// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package Q0;

public class c_2 {
    public c_2() {}
    public static <T> T a(Object p0) { return null; }
}
