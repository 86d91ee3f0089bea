// Stand-in for Lottie's path helpers (com.airbnb.lottie.utils.Utils) under a renamed name: CACHE is its
// per-thread PathMeasure, read where R8 inlined Utils.createPath.
package utils;

import cache.Cache;

public final class PathUtils {
    public static final Cache CACHE = new Cache();

    private PathUtils() {
    }
}
