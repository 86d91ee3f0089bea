// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.misc2;

public class E2 {
    public E2() {}
    public static boolean a(Object p0, int p1) { return false; }
}
