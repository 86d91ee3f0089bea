// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package Q0;

public class h_2 extends Q0.I_2 {
    public h_2() {}
    /** The path's bounds; the stand-in host draws no pixels, so only the bounds are kept. */
    public P0.d_2 bounds = new P0.d_2(0f, 0f, 0f, 0f);
    /** Path.getBounds() */
    public P0.d_2 c() { return bounds; }
    /** Path.reset() */
    public void e() { bounds = new P0.d_2(0f, 0f, 0f, 0f); }
    /** Path.op(path1, path2, operation): 0 Difference and 1 Intersect stay inside path1; 2 Union and 3 Xor span both. */
    public boolean d(h_2 path1, h_2 path2, int operation) {
        P0.d_2 a = path1.bounds;
        P0.d_2 b = path2.bounds;
        if (operation == 2 || operation == 3) {
            bounds = new P0.d_2(Math.min(a.a, b.a), Math.min(a.b, b.b), Math.max(a.c, b.c), Math.max(a.d, b.d));
        } else {
            bounds = new P0.d_2(a.a, a.b, a.c, a.d);
        }
        return true;
    }
}
