// Stand-in for com.bumptech.glide.util.LruCache under an invented name: the real Glide class does
// the work (get, put, size-bounded eviction).
package cache;

import com.bumptech.glide.util.LruCache;

public class MemoryCache extends LruCache<Object, Object> {
    public MemoryCache(long maxSize) {
        super(maxSize);
    }
}
