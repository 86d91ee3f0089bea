// Stand-in for Glide's LruCache under an invented name: the real class.
package loader;

import com.bumptech.glide.util.LruCache;

public class BoundedCache extends LruCache<Object, Object> {
    public BoundedCache(long size) {
        super(size);
    }
}
