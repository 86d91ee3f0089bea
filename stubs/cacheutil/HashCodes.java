// Stand-in for Glide's com.bumptech.glide.util.Util.hashCode(value, accumulator) under an invented name:
// hands on to the real class.
package cacheutil;

import com.bumptech.glide.util.Util;

public final class HashCodes {
    private HashCodes() {
    }

    public static int combine(int value, Object accumulatorSource) {
        return Util.hashCode(value, accumulatorSource.hashCode());
    }
}
