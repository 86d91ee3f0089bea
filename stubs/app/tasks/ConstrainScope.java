// Stand-in for ConstraintLayout-compose's ConstrainScope under an invented name (plain stand-in runtime):
// the receiver of a constrainAs / constrain block for the element with the given id. Its start,
// top, end and bottom are Anchorables that record what the block links them to; width and height say how
// the element is sized (wrap content unless the block sets them). I1.ConstrainScope and I1.a_2 are the
// same scope under the minified names, so one object goes to blocks of either kind.
package app.tasks;

import androidx.constraintlayout.compose.Anchorable;
import androidx.constraintlayout.compose.Dimension;

public class ConstrainScope {
    /** The id of the element this scope constrains. */
    public Object id;
    public Object bottom;
    public Object end;
    public app.tasks.ConstrainedLayoutReference parent;
    public Object start;
    public Object top;
    public Dimension width = Dimension.wrapContent;
    public Dimension height = Dimension.wrapContent;
    /** Where the element sits between two linked anchors (0.5 centres it). */
    public float horizontalBias = 0.5F;
    public float verticalBias = 0.5F;

    public ConstrainScope() {
        this(new Object());
    }

    public ConstrainScope(Object id) {
        this.id = id;
        this.parent = new I1.b_2(I1.s_2.PARENT);
        this.start = new Anchorable(false, 0);
        this.top = new Anchorable(true, 0);
        this.end = new Anchorable(false, 1);
        this.bottom = new Anchorable(true, 1);
    }

    public Anchorable startLink() { return (Anchorable) start; }
    public Anchorable endLink() { return (Anchorable) end; }
    public Anchorable topLink() { return (Anchorable) top; }
    public Anchorable bottomLink() { return (Anchorable) bottom; }
}
