// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package H0;

public class y_2 {
    public Object a;
    public java.util.concurrent.atomic.AtomicReference b;
    public y_2() {}
    public static <T> T a(Object p0) { return null; }
}
