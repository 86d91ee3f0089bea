// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.drawing;

public class StrokeStyle extends app.drawing.DrawStyle {
    public Object cap;
    public Object join;
    public float miter;
    public float width;
    public StrokeStyle() {}
}
