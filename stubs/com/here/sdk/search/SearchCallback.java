// Stand-in for com.here.sdk.search.SearchCallback (HERE SDK, not served).
package com.here.sdk.search;

import java.util.List;

public interface SearchCallback {
    void onSearchCompleted(SearchError searchError, List<Place> list);
}
