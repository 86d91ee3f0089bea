// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.ui.text2;

public class LayoutResult {
    public MultiParagraph multiParagraph = new MultiParagraph();
    public long size;
    public LayoutResult() {}
    /** The stand-in lays text out left to right. */
    public Object getBidiRunDirection(int p0) { return app.ui.text3.ResolvedDirection.Ltr; }
    /** A zero-width cursor at the line start, as tall as the laid-out text (height in the lower 32 bits of size). */
    public app.ui.geometry.TextRect getCursorRect(int p0) {
        app.ui.geometry.TextRect rect = new app.ui.geometry.TextRect();
        rect.bottom = (int) size;
        return rect;
    }
}
