// Stand-in for com.bumptech.glide.util.LruCache (Glide) under an invented name: the real cache, whose
// getSize is renamed getItemSize here.
package lru;

public abstract class LruCache extends com.bumptech.glide.util.LruCache<Object, Object> {
    public LruCache(long size) {
        super(size);
    }

    /** The size of one item (Glide's getSize); 1 unless a subclass weighs its items. */
    public int getItemSize(Object item) {
        return 1;
    }

    @Override
    protected int getSize(Object item) {
        return getItemSize(item);
    }

    @Override
    public void onItemEvicted(Object key, Object item) {
    }
}
