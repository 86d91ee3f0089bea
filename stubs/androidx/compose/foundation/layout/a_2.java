// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package androidx.compose.foundation.layout;

public class a_2 {
    /** BoxScopeInstance (the box scope the Box content runs in). */
    public static androidx.compose.foundation.layout.a_2 a = new a_2();
    public a_2() {}
    /** BoxScope.align(modifier, alignment): the child stands at alignment in its box. */
    @SuppressWarnings("unchecked")
    public <T> T a(Object p0, Object p1) { return (T) BoxChildDataElement.on(p0, p1); }
    public <T> T b() { return null; }
}
