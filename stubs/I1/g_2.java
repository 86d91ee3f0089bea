// Stand-in for ConstraintLayout-compose's LayoutReference under its minified name (plain stand-in runtime):
// a reference to a laid-out element by its id (b).
package I1;

public class g_2 {
    public Object b;

    public g_2() {}

    public g_2(Object id) {
        this.b = id;
    }
}
