// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.ui.node;

public class CanvasDrawContext {
    /** drawContext: its size() is the packed size being drawn into. */
    public DrawContext size = new DrawContext();
    public float density = 1f;
    /** Dp to pixels at this scope's density. */
    public float toPx(float dp) { return dp * density; }

    public static class DrawContext {
        public long packedSize;
        public long getSize() { return packedSize; }
    }
    public CanvasDrawContext() {}
    public void drawContent() { }
}
