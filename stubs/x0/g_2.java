// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package x0;

public class g_2 {
    public g_2() {}
    public final Object b = new Object();
    public final java.util.List<Object> d = new java.util.ArrayList<>();
    public final java.util.concurrent.atomic.AtomicInteger f = new java.util.concurrent.atomic.AtomicInteger();
}
