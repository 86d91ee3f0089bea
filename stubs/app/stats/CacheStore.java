// Stand-in for the AMap SDK's statistics store (obfuscated in the served navi jar) under the
// renamer's name: where processed statistics batches are kept until an upload, which happens no
// sooner than interval milliseconds after the last one.
package app.stats;

import android.content.Context;

public class CacheStore {
    public final Context context;
    public final int interval;
    public final String cryptoKey;
    public final CacheAdapter adapter;
    public long lastUpload;

    public CacheStore(Context context, int interval, String cryptoKey, CacheAdapter adapter) {
        this.context = context;
        this.interval = interval;
        this.cryptoKey = cryptoKey;
        this.adapter = adapter;
    }

    /** Keeps a processed batch in the file cache. */
    public boolean store(byte[] batch) {
        return adapter.cache.append(batch);
    }
}
