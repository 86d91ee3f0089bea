// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package g0;

public class q_2 {
    public q_2() {}
    /** LazyListScope.item(content): one item whose content is called with (itemScope, composer, changed). */
    public static void a(Object p0, Object p1) {
        ((g0.g_2) p0).m(1, null, null, (kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>)
                (itemScope, index, composer, changed) -> ((kotlin.jvm.functions.Function3) p1).invoke(itemScope, composer, changed));
    }
}
