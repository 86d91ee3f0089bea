// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.ui.geometry;

public class TextRect {
    public float bottom;
    public int left;
    public float right;
    public int top;
    public TextRect() {}
}
