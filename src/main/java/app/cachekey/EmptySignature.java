/*
 * A Glide cache key that adds no bytes to a disk-cache digest.
 */
package app.cachekey;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class EmptySignature implements Key {

    /**
     * The class has no fields, so one shared instance is enough.
     */
    public static final EmptySignature EMPTY = new EmptySignature();

    @Override
    public final void updateDiskCacheKey(final MessageDigest messageDigest) {
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
