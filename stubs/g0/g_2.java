// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package g0;

public class g_2 extends g0.q_2 implements androidx.compose.foundation.lazy.LazyListScope {
    public g_2() {}
    /** The intervals of items as the item provider reads them (LazyListIntervalContent.intervals). */
    public final h0.M_2 b = new h0.M_2();
    private final java.util.ArrayList<Object[]> items = new java.util.ArrayList<>();

    /** items(count, key, contentType, itemContent): records count items for composeItems. */
    public void m(int p0, Object p1, Object p2, Object p3) {
        items.add(new Object[]{p0, p3});
        b.add(p0, new g0.f_2(p1, p2, p3));
    }

    /** Composes every recorded item: itemContent(itemScope, index, composer, 0), each in its own group. */
    public void composeItems(Object composer) {
        x0.p_2 c = (x0.p_2) composer;
        g0.c_2 itemScope = new g0.c_2();
        for (Object[] batch : items) {
            int count = (Integer) batch[0];
            for (int i = 0; i < count; i++) {
                c.startGroup(i);
                ((kotlin.jvm.functions.Function4) batch[1]).invoke(itemScope, i, c, 0);
                c.endGroup();
            }
        }
    }
}
