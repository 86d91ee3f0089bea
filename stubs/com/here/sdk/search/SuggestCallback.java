// Stand-in for com.here.sdk.search.SuggestCallback (HERE SDK, not served).
package com.here.sdk.search;

import java.util.List;

public interface SuggestCallback {
    void onSuggestCompleted(SearchError searchError, List<Suggestion> list);
}
