// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package foundation;

public class TextFieldComposable {
    public Object Z3_2;
    public Object a4_2;
    public TextFieldComposable() {}
    /** ClickableText(text, modifier, style, softWrap, overflow, maxLines, onTextLayout, onClick, composer, changed, defaults):
     *  a text node whose annotated ranges call onClick with their offset. */
    public static void clickableText(Object p0, Object p1, Object p2, boolean p3, int p4, int p5, Object p6, Object p7, Object p8, int p9, int p10) {
        ((x0.p_2) p8).emitClickableText(p1, p0, p7);
    }
}
