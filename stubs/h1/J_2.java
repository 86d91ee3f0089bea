// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package h1;

public class J_2 {
    public J_2() {}
    public static <T> T a(Object p0) { return null; }
}
