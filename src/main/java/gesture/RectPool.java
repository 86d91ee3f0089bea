package gesture;

import android.graphics.Rect;

import androidx.core.util.Pools;

/**
 * Shared scratch Rect objects: acquire one (a new one when the pool is empty), release it after
 * use.
 */
public final class RectPool {
    public static final RectPool INSTANCE = new RectPool();
    public final Pools.SimplePool<Rect> pool = new Pools.SimplePool<Rect>(4) {
        @Override
        public Rect acquire() {
            Rect rect = super.acquire();
            return rect != null ? rect : new Rect();
        }
    };
}
