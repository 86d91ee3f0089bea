// Stand-in for Compose foundation's LazyColumn (a) and LazyRow (b) under their minified names (plain
// stand-in runtime): emits one layout node, runs the content lambda on a g0.g_2 list scope
// and composes every item it added, in order, as the node's children (no laziness); the node carries a
// LazyColumnElement, so the host shows it scrolling within the room it gets, at the item its state shows first; a
// LazyRow's node is a row (its items side by side, by its arrangement and alignment) that scrolls sideways.
package te;

import kotlin.jvm.functions.Function1;

public final class d_2 {
    private d_2() {
    }

    public static void a(Object modifier, Object state, Object contentPadding, boolean reverseLayout, Object arrangement,
                         Object alignment, Object flingBehavior, boolean userScrollEnabled, Object content, Object composer,
                         int changed, int defaults) {
        list(androidx.compose.ui.CombinedModifier.of(androidx.compose.ui.CombinedModifier.of(modifier), new androidx.compose.foundation.lazy.LazyColumnElement(contentPadding, state, false)), null, content, composer);
    }

    private static void list(Object modifier, Object rowPolicy, Object content, Object composer) {
        x0.p_2 c = (x0.p_2) composer;
        h1.G_2 node = c.emitLeaf(modifier);
        if (rowPolicy != null) node.measurePolicy = rowPolicy;
        g0.g_2 scope = new g0.g_2();
        ((Function1) content).invoke(scope);
        scope.composeItems(c);
        c.p(true);
    }

    public static void b(Object modifier, Object state, Object contentPadding, boolean reverseLayout, Object arrangement,
                         Object alignment, Object flingBehavior, boolean userScrollEnabled, Object content, Object composer,
                         int changed, int defaults) {
        list(androidx.compose.ui.CombinedModifier.of(androidx.compose.ui.CombinedModifier.of(modifier), new androidx.compose.foundation.lazy.LazyColumnElement(contentPadding, state, true)),
                new androidx.compose.foundation.layout.RowMeasurePolicy(arrangement, alignment), content, composer);
    }
}
