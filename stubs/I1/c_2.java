// Stand-in for ConstraintLayout-compose's ConstraintLayoutBaseScope.HorizontalAnchor under its minified name
// (plain stand-in runtime): the top (side 0) or bottom (side 1) of the reference with the given id.
package I1;

public class c_2 {
    public Object id;
    public int side;

    public c_2() {}

    public c_2(Object id, int side) {
        this.id = id;
        this.side = side;
    }
}
