// Stand-in for ConstraintLayout-compose's ConstraintSetForInlineDsl under its minified name (plain stand-in
// runtime): the constraint set of a ConstraintLayout { } whose children say their own constraints
// with constrainAs; scope is that ConstraintLayoutScope, d the known-dirty flag, f the parent data seen at
// the last measure.
package I1;

public class l_2 {
    public Object d;
    public Object scope;

    public l_2() {}

    public l_2(Object p0) {
        this.scope = p0;
    }

    public I1.u_2 a;
    public java.util.List<Object> f = new java.util.ArrayList<>();
}
