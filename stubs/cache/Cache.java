// Stand-in for the per-thread PathMeasure that Lottie's Utils keeps (a ThreadLocal<PathMeasure>,
// com.airbnb.lottie.utils.Utils.threadLocalPathMeasure) under an invented name.
package cache;

import android.graphics.PathMeasure;

public final class Cache extends ThreadLocal<PathMeasure> {
    @Override
    protected PathMeasure initialValue() {
        return new PathMeasure();
    }
}
