/*
 * Keeps at most maxSize entries in access order and hands each evicted entry to a callback before
 * it leaves the map.
 */
package com.ln.nwgateway.network;

import java.util.LinkedHashMap;
import java.util.Map;

public class LRUCache<K, V> extends LinkedHashMap<K, V> {
    private CleanupCallback callback;
    private int maxSize;

    public LRUCache(int maxSize, CleanupCallback cb) {
        // The true argument selects access order, so get moves an entry to the young end. Capacity
        // maxSize + 1 with load factor 1 means the table never resizes before eviction starts.
        super(maxSize + 1, 1, true);
        this.maxSize = maxSize;
        this.callback = cb;
    }

    @Override
    public boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        // LinkedHashMap calls this after each insertion. With maxSize 2, putting a and b, reading
        // a, then putting c evicts b. The callback must be non-null once the size exceeds maxSize.
        boolean needsRemove = size() > maxSize;
        if (needsRemove) {
            callback.cleanup(eldest);
        }
        return needsRemove;
    }

    public interface CleanupCallback<K, V> {
        void cleanup(Map.Entry<K, V> eldest);
    }

}
