// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.draw;

public class CacheDrawScope {
    public Object params;
    public CacheDrawScope() {}

    /** The draw result set by onDrawWithContent. */
    public Object drawResult;

    /** size: the packed Size of the area drawn, from the cache parameters (S0.b_2 in the plain runtime). */
    public long size() {
        return params instanceof S0.b_2 ? ((S0.b_2) params).f() : 0L;
    }

    /** onDrawWithContent: keeps the draw block as this cache's result. */
    public Object onDrawWithContent(Object block) {
        this.drawResult = block;
        return block;
    }
}
