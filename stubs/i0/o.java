// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package i0;

public class o {
    /** PagerIntervalContent(key, item): b is the page content (pagerScope, page, composer, changed). */
    public kotlin.jvm.functions.Function4 b;
    public Object key;
    public o() {}
    public o(Object key, Object item) {
        this.key = key;
        this.b = (kotlin.jvm.functions.Function4) item;
    }
}
