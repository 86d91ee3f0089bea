// Stand-in for a Compose class under an invented name (plain stand-in runtime): the lazy layout's
// measure scope (LazyLayoutMeasureScope), which measures the item at an index under packed constraints.
package app.layout;

import java.util.List;

public interface ContentMeasurer {
    /** LazyLayoutMeasureScope.measure(index, constraints): the placeables of that item. */
    List measure(int index, long constraints);
}
