// Stand-in for ConstraintLayout-compose's ConstraintSet (its DSL form, ConstraintSet { }) under its minified
// name (plain stand-in runtime): the description block runs on a ConstraintSetScope (I1.m_2) each
// time the measurer (I1.s_2) measures with this set, and says where each element (by layout id) goes.
package I1;

public class n {
    public n() {}

    /** ConstraintSet(description): the DSL block (run on a ConstraintSetScope) that says where each element goes. */
    public Object description;

    public n(Object description) {
        this.description = description;
    }

    /** The element scopes the description makes, by id. */
    public java.util.Map<Object, app.tasks.ConstrainScope> describe() {
        I1.m_2 scope = new I1.m_2();
        if (description != null) ((kotlin.jvm.functions.Function1) description).invoke(scope);
        return scope.scopes;
    }
}
