// Stand-in for Compose's RowScopeInstance under its minified name (plain stand-in runtime): a is the
// instance; b is align(modifier, centre vertically), which the plain host does not lay out, so the modifier stays.
package f0;

public class b0_2 {
    public static f0.b0_2 a = new b0_2();
    public b0_2() {}
    @SuppressWarnings("unchecked")
    public <T> T b(Object p0) { return (T) p0; }
}
