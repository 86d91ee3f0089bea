// Stand-in for the AMap SDK's statistics upload configuration (obfuscated in the served navi jar)
// under the renamer's name: the processor chain logs are written into, the upload interval, the
// cache key name, the app name and the file store behind the chain.
package app.stats;

import app.pipeline.BroadcastReceiverBase;

public class StatsConfig {
    public BroadcastReceiverBase filter;
    public int interval;
    public String cryptoKey;
    public String appName;
    public String type;
    public int maxSize;
    public String version;
    public CacheStore cacheStore;

    public StatsConfig() {}
}
