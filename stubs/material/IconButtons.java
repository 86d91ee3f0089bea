// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package material;

public class IconButtons {
    public IconButtons() {}
    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed): the plain host draws the icon content only. */
    public static void IconButton(kotlin.jvm.functions.Function0 onClick, Object modifier, boolean enabled, Object colors, Object interactionSource, Object content, Object composer, int changed) { }
}
