// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package u0;

public class A1_2 {
    /** Text(text, modifier, color, fontSize, ...): emits a text node. */
    public static void b(Object text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight, Object fontFamily, long letterSpacing, Object decoration, Object align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style, Object composer, int changed, int changed1, int mask) {
        h1.G_2 node = ((x0.ComposerImpl) composer).emitLeaf(modifier);
        node.text = text == null ? "" : text.toString();
        node.textColor = (mask & 4) != 0 ? 16L : color; // a colour not given (defaults bit 4) is Color.Unspecified
        ((x0.ComposerImpl) composer).p(true);
    }
    /** Text(annotatedString, modifier, color, fontSize, ..., inlineContent, onTextLayout, style): emits a text node. */
    public static void c(Object text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight, Object fontFamily, long letterSpacing, Object decoration, Object align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object inlineContent, Object onTextLayout, Object style, Object composer, int changed, int changed1, int mask) {
        b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, decoration, align, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, mask);
    }
    public A1_2() {}
    public static <T> T a(Object p0, Object p1, Object p2, int p3) { return null; }
}
