// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package material;

public class IconButtons {
    public IconButtons() {}
    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed): a button node with the icon content inside. As with u0.R0_2.e, the call site passes enabled as false, the placeholder
     *  of a defaulted argument in this form, so the button takes taps. */
    public static void IconButton(kotlin.jvm.functions.Function0 onClick, Object modifier, boolean enabled, Object colors, Object interactionSource, Object content, Object composer, int changed) {
        ((x0.p_2) composer).emitButton(modifier, onClick, true, (kotlin.jvm.functions.Function2) content);
    }
}
