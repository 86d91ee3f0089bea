// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.misc;

public class A5_2 {
    public A5_2() {}
    public static <T> T b(Object p0) { return null; }
}
