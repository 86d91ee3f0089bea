// Stand-in for ConstraintLayout-compose's ConstrainedLayoutReference under an invented name (plain stand-in
// runtime): a reference (I1.g_2, id b) with the anchors a constrain block links to: start and end
// (I1.d_2), top and bottom (I1.c_2). I1.b_2 is the same reference under its minified name.
package app.tasks;

public class ConstrainedLayoutReference extends I1.g_2 {
    public Object bottom;
    public Object end;
    public Object start;
    public Object top;

    public ConstrainedLayoutReference() {
        this(new Object());
    }

    public ConstrainedLayoutReference(Object id) {
        super(id);
        this.start = new I1.d_2(id, 0);
        this.top = new I1.c_2(id, 0);
        this.end = new I1.d_2(id, 1);
        this.bottom = new I1.c_2(id, 1);
    }
}
