// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package m0;

public class j0_2 {
    public static Object Copy;
    public static Object Cut;
    public static Object Paste;
    public static Object SelectAll;
    public j0_2() {}
    public <T> T a(Object p0) { return null; }
}
