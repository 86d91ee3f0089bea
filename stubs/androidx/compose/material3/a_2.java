// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package androidx.compose.material3;

public class a_2 {
    public a_2() {}
    /** Switch(checked, onCheckedChange, modifier, thumbContent, enabled, colors, interactionSource, composer, changed): a switch
     *  node; a change calls onCheckedChange. enabled comes as false, the placeholder of a defaulted argument in this form. */
    public static void a(boolean p0, Object p1, Object p2, Object p3, boolean p4, Object p5, Object p6, Object p7, int p8) {
        ((x0.p_2) p7).emitToggle(p2, p0, p1, false);
    }
    public static void b(Object p0, boolean p1, boolean p2, Object p3, Object p4, Object p5, Object p6, Object p7, int p8) { }
}
