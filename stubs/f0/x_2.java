// Stand-in for androidx.compose.foundation.layout.ColumnScopeInstance under its minified name (plain stand-in
// runtime): a is the instance; b is align(modifier, alignment), which the plain host lays out itself. It is
// a ColumnScope under both names (f0.w_2, and app.ui.glasses.w_2, which the gallery's save sheet takes).
package f0;

public class x_2 extends app.ui.glasses.w_2 {
    public static f0.x_2 a = new x_2();
    public x_2() {}
    @SuppressWarnings("unchecked")
    public <T> T b(Object p0, Object p1) { return (T) androidx.compose.ui.CombinedModifier.of(p0); }
}
