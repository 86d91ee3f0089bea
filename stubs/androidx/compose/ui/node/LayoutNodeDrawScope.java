// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package androidx.compose.ui.node;

public class LayoutNodeDrawScope {
    public androidx.compose.ui.graphics.drawscope.DrawScope canvasDrawScope;
    public LayoutNodeDrawScope() {}
    public void drawContent() { }
}
