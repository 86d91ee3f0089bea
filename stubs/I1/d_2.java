// Stand-in for ConstraintLayout-compose's ConstraintLayoutBaseScope.VerticalAnchor under its minified name
// (plain stand-in runtime): the start (side 0) or end (side 1) of the reference with the given id.
package I1;

public class d_2 {
    public Object id;
    public int side;

    public d_2() {}

    public d_2(Object id, int side) {
        this.id = id;
        this.side = side;
    }
}
