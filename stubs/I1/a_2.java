// Stand-in for ConstraintLayout-compose's ConstrainScope under its minified name (plain stand-in runtime):
// ConstrainScope(id, container); the links are kept on the scope itself (see I1.ConstrainScope),
// so the container is not used.
package I1;

public class a_2 extends I1.ConstrainScope {
    public a_2() {
        super();
    }

    public a_2(Object id, Object container) {
        super(id);
    }
}
