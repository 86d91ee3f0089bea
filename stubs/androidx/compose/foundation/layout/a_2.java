// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package androidx.compose.foundation.layout;

public class a_2 {
    /** BoxScopeInstance (the box scope the Box content runs in). */
    public static androidx.compose.foundation.layout.a_2 a = new a_2();
    public a_2() {}
    /** BoxScope.align(modifier, alignment): the plain host lays children out in order, so it keeps the modifier. */
    @SuppressWarnings("unchecked")
    public <T> T a(Object p0, Object p1) { return (T) p0; }
    public <T> T b() { return null; }
}
