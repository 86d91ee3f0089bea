// Stand-in for androidx.compose.ui.node.LayoutNodeDrawScope (plain stand-in runtime): the draw scope of a
// node, its canvas scope, drawContent, and L = Density.toPx(Dp) at the display's density.
package androidx.compose.ui.node;

public class LayoutNodeDrawScope {
    public androidx.compose.ui.graphics.drawscope.DrawScope canvasDrawScope;
    public LayoutNodeDrawScope() {}
    public void drawContent() { }

    public float L(float dp) {
        return dp * android.content.res.Resources.getSystem().getDisplayMetrics().density;
    }
}
