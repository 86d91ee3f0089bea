// Stand-in for ConstraintLayout-compose's ConstrainedLayoutReference under its minified name (plain stand-in
// runtime): the anchors as the minified fields read them, c the start (left), d the top, e the end;
// they are the same anchors as app.tasks.ConstrainedLayoutReference's start, top and end.
package I1;

public class b_2 extends app.tasks.ConstrainedLayoutReference {
    public I1.d_2 c;
    public I1.c_2 d;
    public I1.d_2 e;

    public b_2() {
        super();
        fill();
    }

    /** createRefFor(id) / ConstrainedLayoutReference(id). */
    public b_2(Object id) {
        super(id);
        fill();
    }

    public b_2(String id) {
        this((Object) id);
    }

    private void fill() {
        this.c = (I1.d_2) start;
        this.d = (I1.c_2) top;
        this.e = (I1.d_2) end;
    }
}
