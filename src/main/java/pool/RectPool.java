package pool;

import android.graphics.RectF;

import androidx.core.util.Pools;

/**
 * Scratch RectF objects for the doodle items' hit tests: obtain one, release it to recycler after
 * use.
 */
public final class RectPool {
    public static final RectPool shared = new RectPool();
    public final Pools.SimplePool<RectF> recycler = new Pools.SimplePool<>(8);

    public RectF obtain() {
        RectF rect = recycler.acquire();
        return rect != null ? rect : new RectF();
    }

    /** Scales r by scale about (cx, cy), in place. */
    public static void rotateRect(RectF r, float scale, float cx, float cy) {
        r.set(cx + (r.left - cx) * scale, cy + (r.top - cy) * scale,
                cx + (r.right - cx) * scale, cy + (r.bottom - cy) * scale);
    }
}
