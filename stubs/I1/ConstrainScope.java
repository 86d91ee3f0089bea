// Stand-in for ConstraintLayout-compose's ConstrainScope under a minified name (plain stand-in runtime):
// the fields as the minified code reads them, b the parent reference, c the start, d the top,
// e the end (the same objects as app.tasks.ConstrainScope's parent, start, top and end). I1.a_2 extends it.
package I1;

public class ConstrainScope extends app.tasks.ConstrainScope {
    public I1.b_2 b;
    public Object c;
    public Object d;
    public Object e;

    public ConstrainScope() {
        this(new Object());
    }

    public ConstrainScope(Object id) {
        super(id);
        this.b = (I1.b_2) parent;
        this.c = start;
        this.d = top;
        this.e = end;
    }
}
