// Stand-in for com.here.sdk.search.SearchOptions (HERE SDK, not served).
package com.here.sdk.search;

import com.here.sdk.core.LanguageCode;

public final class SearchOptions {
    public LanguageCode languageCode;
    public Integer maxItems;
}
