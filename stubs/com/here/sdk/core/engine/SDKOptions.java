// Stand-in for com.here.sdk.core.engine.SDKOptions (HERE SDK, not served): credentials and catalogs.
package com.here.sdk.core.engine;

import java.util.ArrayList;
import java.util.List;

public final class SDKOptions {
    public final String accessKeyId;
    public final String accessKeySecret;
    public List<CatalogConfiguration> catalogConfigurations = new ArrayList<>();

    public SDKOptions(String accessKeyId, String accessKeySecret) {
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
    }
}
