// Stand-in for Glide's ModelCache.ModelKey (package-private in Glide) under an invented name: a pooled key of
// a model and a size; obtain takes a key from the pool (or makes one), release hands it back.
package model;

import java.util.ArrayDeque;

public final class ModelKey {
    public static final ArrayDeque pool = new ArrayDeque(0);

    private Object model;
    private int width;
    private int height;

    private ModelKey() {
    }

    public static ModelKey obtain(Object model) {
        return obtain(model, 0, 0);
    }

    public static ModelKey obtain(Object model, int width, int height) {
        ModelKey key;
        synchronized (pool) {
            key = (ModelKey) pool.poll();
        }
        if (key == null) {
            key = new ModelKey();
        }
        key.model = model;
        key.width = width;
        key.height = height;
        return key;
    }

    public void release() {
        synchronized (pool) {
            pool.offer(this);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ModelKey)) {
            return false;
        }
        ModelKey other = (ModelKey) o;
        return width == other.width && height == other.height && model.equals(other.model);
    }

    @Override
    public int hashCode() {
        return (((height * 31) + width) * 31) + model.hashCode();
    }
}
