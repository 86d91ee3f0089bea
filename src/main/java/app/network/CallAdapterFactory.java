package app.network;

import app.search.PoiSearcher;

/**
 * Keeps a search's items in check: prune drops the surplus items of a key, areSame tells whether two items
 * share a key.
 */
public interface CallAdapterFactory {
    void prune(PoiSearcher searcher);

    boolean areSame(Object first, Object second);
}
