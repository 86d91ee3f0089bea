// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package g0;

public class h_2 {
    /** LazyListItemProviderImpl: the interval content (b) and the item scope the items get (c). */
    public g0.g_2 b;
    public Object c;
    public h_2() {}
    public <T> T e(int p0, Object p1, Object p2, int p3) { return null; }
    public h_2(Object p0, Object p1, Object p2, Object p3) {
        this.b = (g0.g_2) p1;
        this.c = p2;
    }
}
