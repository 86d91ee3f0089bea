// Stand-in for com.here.sdk.core.engine.CatalogConfiguration (HERE SDK, not served).
package com.here.sdk.core.engine;

public final class CatalogConfiguration {
    public final CatalogType type;

    private CatalogConfiguration(CatalogType type) {
        this.type = type;
    }

    public static CatalogConfiguration getDefault(CatalogType type) {
        return new CatalogConfiguration(type);
    }
}
