// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package h1;

public class H_2 {
    public H_2() {}
    public static void a(Object p0, Object p1, Object p2, Object p3) { }
    public <T> T c(Object p0, Object p1) { return null; }
    /** The owner of these alignment lines. */
    public Object a;

    /** The alignment lines that coordinator provides; the stand-in runtime keeps none. */
    public java.util.Map b(Object coordinator) {
        return java.util.Collections.emptyMap();
    }
}
