// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package f1;

public class LayoutScope {
    public LayoutScope() {}
    /** Placeable.PlacementScope.place(placeable, x, y): the layout host moves the placeable there. */
    public void place(Object placeable, int x, int y) { }
}
