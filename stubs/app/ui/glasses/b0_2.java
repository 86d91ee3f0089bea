// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.ui.glasses;

public class b0_2 {
    /** RowScopeInstance.INSTANCE: the one row scope the row's content is called with. */
    public static app.ui.glasses.b0_2 a = new app.ui.glasses.b0_2();
    public b0_2() {}
    public <T> T c(Object p0, boolean p1) { return null; }
    /** RowScope.weight(modifier) with its default weight and fill, as R8 left it: the child takes the room its row leaves. */
    @SuppressWarnings("unchecked")
    public <T> T b(Object modifier) { return (T) androidx.compose.foundation.layout.LayoutWeightElement.on(modifier); }
}
