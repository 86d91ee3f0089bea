// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package o1;

public class s_2 {
    public static kotlin.reflect.KProperty[] a;
    public Object b;
    public Object c;
    public s_2() {}
    public static void d(Object p0, String p1) { }
    public static void e(Object p0, Object p1) { }
}
