// Stand-in for Compose foundation's LazyColumn under an invented name (plain stand-in runtime):
// hands on to te.d_2.a, the runtime's LazyColumn.
package surface;

public final class Surfaces {
    private Surfaces() {
    }

    public static void Surface(Object modifier, Object state, Object contentPadding, boolean reverseLayout, Object arrangement,
                               Object alignment, Object flingBehavior, boolean userScrollEnabled, Object content, Object composer,
                               int changed, int defaults) {
        te.d_2.a(modifier, state, contentPadding, reverseLayout, arrangement, alignment, flingBehavior, userScrollEnabled, content,
                composer, changed, defaults);
    }
}
