// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.ui.layout;

public class Placeable {
    public Object apparentOffset;
    public int width;
    public Placeable() {}
    public void placeAt(Object p0, float p1, Object p2) { }
}
