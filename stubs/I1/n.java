// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime, issue 5).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package I1;

public class n {
    public n() {}

    /** ConstraintSet(description): the DSL block (run on a ConstraintSetScope) that says where each element goes. */
    public Object description;

    public n(Object description) {
        this.description = description;
    }
}
