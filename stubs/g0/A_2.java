// Stand-in for Compose foundation's LazyListStateKt under its minified name (plain stand-in runtime).
package g0;

public class A_2 {
    public A_2() {}

    /** rememberLazyListState(composer): the list state (a g0.x_2) remembered in the caller's composition. */
    @SuppressWarnings("unchecked")
    public static <T> T a(Object composer) {
        x0.p_2 c = (x0.p_2) composer;
        Object remembered = c.K();
        if (remembered == x0.p_2.EMPTY) {
            remembered = new x_2();
            c.e0(remembered);
        }
        return (T) remembered;
    }
}
