// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.ui3;

public class PageScaffold {
    public PageScaffold() {}

    /**
     * Page(modifier, content, composer, changed): a page that lays out its content in one layout
     * node; content gets a layout scope, the composer and the changed bits.
     */
    public static void Page(Object modifier, Object content, Object composer, int changed) {
        x0.p_2 c = (x0.p_2) composer;
        c.emitLeaf(modifier != null ? modifier : J0.l_2.a);
        ((kotlin.jvm.functions.Function3) content).invoke(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE, composer, Integer.valueOf((changed >> 3) & 14));
        c.p(true);
    }
}
