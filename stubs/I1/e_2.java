// Stand-in for ConstraintLayout-compose's ConstraintLayoutBaseScope under its minified name (plain stand-in
// runtime): constrain(ref, block) (c) runs the block on the ConstrainScope of the reference's id and
// keeps the scope by id, so the measurer (I1.s_2) finds each element's links by its layout id.
package I1;

import java.util.LinkedHashMap;
import java.util.Map;

public class e_2 {
    /** The constrain scopes made so far, by element id. */
    public final Map<Object, app.tasks.ConstrainScope> scopes = new LinkedHashMap<>();

    public e_2() {}

    /** constrain(ref, constrainBlock). */
    public void c(Object ref, Object block) {
        Object id = ((I1.g_2) ref).b;
        app.tasks.ConstrainScope scope = scopes.get(id);
        if (scope == null) {
            scope = new I1.a_2(id, null);
            scopes.put(id, scope);
        }
        if (block != null) ((kotlin.jvm.functions.Function1) block).invoke(scope);
    }
}
