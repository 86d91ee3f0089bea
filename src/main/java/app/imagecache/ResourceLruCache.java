/*
 * LRU cache of SizedResource values keyed by Key, whose capacity is spent in each resource's
 * reported size; evicted resources go to the eviction listener's recycler.
 */
package app.imagecache;

import com.bumptech.glide.load.Key;

import engine.EvictionListener;
import engine.SizedResource;

import lru.LruCache;

public final class ResourceLruCache extends LruCache {
    public EvictionListener evictionListener;

    @Override // lru.LruCache
    public final int getItemSize(Object obj) {
        SizedResource resource = (SizedResource) obj;
        // A null value still costs 1, so every entry uses some capacity.
        if (resource == null) {
            return 1;
        }
        return resource.getSize();
    }

    @Override // lru.LruCache
    public final void onItemEvicted(Object obj, Object obj2) {
        Key key = (Key) obj;
        SizedResource resource = (SizedResource) obj2;
        EvictionListener evictionListener = this.evictionListener;
        // With no listener set, or a null value, eviction simply drops the entry.
        if (evictionListener != null && resource != null) {
            evictionListener.recycler.recycle(resource, true);
        }
    }

    public ResourceLruCache(long j) {
        super(j);
    }
}
