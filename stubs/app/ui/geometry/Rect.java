// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.ui.geometry;

public class Rect {
    public Object bottom;
    public float left;
    public Object top;
    public Rect() {}
    public Rect(float p0, float p1, float p2, float p3) {}
    public <T> T height() { return null; }
    public <T> T width() { return null; }
}
