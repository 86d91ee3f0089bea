// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package Q0;

public class I_2 {
    public I_2() {}
    public static void a(Object p0, Object p1) { }
    public static void b(Object p0, Object p1) { }
}
