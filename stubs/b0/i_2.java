// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package b0;

public class i_2 {
    public i_2() {}
    /** The items added with b(scope, label, enabled, onClick): {label, enabled, onClick}. */
    public final java.util.List<Object[]> items = new java.util.ArrayList<>();
    /** The same item list under its minified name (the scope clears it before each build). */
    public final java.util.List<Object[]> a = items;

    /** ContextMenuScope.item(label, enabled, onClick). */
    public static void b(Object scope, Object label, boolean enabled, Object onClick) {
        ((i_2) scope).items.add(new Object[] {label, enabled, onClick});
    }
    public void a(Object p0, Object p1, int p2) { }
}
