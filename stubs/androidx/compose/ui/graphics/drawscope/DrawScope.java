// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope (plain stand-in runtime): f() is getSize
// (the packed size of the area being drawn); g0 is drawLine$default. This runtime shows composables as plain
// Android views and has no canvas of its own, so the line is only recorded as the last one drawn.
package androidx.compose.ui.graphics.drawscope;

public class DrawScope {
    /** Packed size of the drawing area (see androidx.compose.ui.geometry.Size). */
    public long size;
    /** The last line drawn: colour, start and end (packed offsets) and stroke width. */
    public long lineColor;
    public Object lineStart;
    public Object lineEnd;
    public float lineWidth;

    public DrawScope() {}

    public long f() { return size; }

    public static void g0(Object scope, long color, Object start, Object end, float strokeWidth, float pathEffect, int mask) {
        DrawScope target = scope instanceof androidx.compose.ui.node.LayoutNodeDrawScope
                ? ((androidx.compose.ui.node.LayoutNodeDrawScope) scope).canvasDrawScope : (DrawScope) scope;
        if (target == null) {
            return;
        }
        target.lineColor = color;
        target.lineStart = start;
        target.lineEnd = end;
        target.lineWidth = strokeWidth;
    }
}
