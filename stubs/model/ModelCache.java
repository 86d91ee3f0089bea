// Stand-in for com.bumptech.glide.load.model.ModelCache (Glide) under an invented name: its bounded map from
// pooled model keys to models; an evicted key goes back to the key pool, as in Glide.
package model;

import cache.BoundedCache;

public class ModelCache extends BoundedCache {
    public ModelCache(long size) {
        super(size);
    }

    @Override
    protected void onItemEvicted(Object key, Object item) {
        if (key instanceof ModelKey) {
            ((ModelKey) key).release();
        }
    }
}
