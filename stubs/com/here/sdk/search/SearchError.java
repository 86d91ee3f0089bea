// Stand-in for com.here.sdk.search.SearchError (HERE SDK, not served).
package com.here.sdk.search;

public enum SearchError {
    NO_RESULTS_FOUND, OPERATION_FAILED
}
