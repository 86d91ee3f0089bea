package app.search;

import java.util.ArrayList;
import java.util.List;

/**
 * A search's result items, in the order found; pruning removes items from it in place.
 */
public class PoiSearcher {
    public final List<Object> items;

    public PoiSearcher() {
        this(new ArrayList<>());
    }

    public PoiSearcher(List<Object> items) {
        this.items = items;
    }
}
