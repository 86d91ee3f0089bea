// Stand-in for com.here.sdk.core.engine.CatalogType (HERE SDK, not served).
package com.here.sdk.core.engine;

public enum CatalogType {
    OPTIMIZED_CLIENT_MAP, OPTIMIZED_CLIENT_MAP_JAPAN
}
