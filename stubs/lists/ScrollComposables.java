// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package lists;

public class ScrollComposables {
    public ScrollComposables() {}
    /** LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content, composer, changed, defaults): hands on to te.d_2.a, the runtime's LazyColumn. */
    public static void list(Object modifier, Object state, Object contentPadding, boolean reverseLayout, Object arrangement,
                            Object alignment, Object flingBehavior, boolean userScrollEnabled, Object content, Object composer,
                            int changed, int defaults) {
        te.d_2.a(modifier, state, contentPadding, reverseLayout, arrangement, alignment, flingBehavior, userScrollEnabled, content,
                composer, changed, defaults);
    }
}
