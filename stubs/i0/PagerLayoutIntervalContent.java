// Stand-in for androidx.compose.foundation.pager.PagerLayoutIntervalContent (Compose foundation; package i0 is
// its minified pager package, plain stand-in runtime): one interval of pageCount pages, all drawn by
// pageContent, as the pager's item provider reads it (b = intervals).
package i0;

public class PagerLayoutIntervalContent {
    public final h0.M_2 b = new h0.M_2();

    public PagerLayoutIntervalContent(Object pageContent, Object key, int pageCount) {
        b.add(pageCount, new i0.o(key, pageContent));
    }
}
