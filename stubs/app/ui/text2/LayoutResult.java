// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.ui.text2;

public class LayoutResult {
    public Object multiParagraph;
    public int size;
    public LayoutResult() {}
    public <T> T getBidiRunDirection(int p0) { return null; }
    public <T> T getCursorRect(int p0) { return null; }
}
