// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// androidx.compose.ui.geometry.Rect: a rectangle by its left, top, right and bottom edges.
package app.ui.geometry;

public class Rect {
    public float bottom;
    public float left;
    public float top;
    public float right;
    public Rect() {}
    public Rect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
    public float height() { return bottom - top; }
    public float width() { return right - left; }
}
