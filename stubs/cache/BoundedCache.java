// Stand-in for com.bumptech.glide.util.LruCache (Glide) under an invented name: the real class does the work
// (get, put, size-bounded eviction).
package cache;

import com.bumptech.glide.util.LruCache;

public class BoundedCache extends LruCache<Object, Object> {
    public BoundedCache(long size) {
        super(size);
    }
}
