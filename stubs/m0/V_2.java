// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package m0;

public class V_2 {
    public V_2() {}
    /** ClickableText(text, modifier, style, softWrap, overflow, maxLines, onTextLayout, onClick, composer, changed, defaults):
     *  a text node whose annotated ranges call onClick with their offset. */
    public static void c(Object p0, Object p1, Object p2, boolean p3, int p4, int p5, Object p6, Object p7, Object p8, int p9, int p10) {
        ((x0.p_2) p8).emitClickableText(p1, p0, p7);
    }
    public static <T> T d(Object p0, Object p1, Object p2, int p3) { return null; }
    public static void h(Object p0, Object p1, Object p2) { }
    public static void i(Object p0, boolean p1, Object p2, int p3) { }
    public static <T> T l(int p0, Object p1) { return null; }
    public static <T> T m(Object p0, Object p1) { return null; }
}
