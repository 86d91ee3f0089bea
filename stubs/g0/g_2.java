// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package g0;

public class g_2 extends g0.q_2 implements androidx.compose.foundation.lazy.LazyListScope {
    public g_2() {}
    public void m(int p0, Object p1, Object p2, Object p3) { }
}
