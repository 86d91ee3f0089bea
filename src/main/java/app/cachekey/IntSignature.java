/*
 * A Glide cache key that pairs an int version with another key, so that different versions give
 * different disk digests and unequal keys.
 */
package app.cachekey;

import cacheutil.HashCodes;

import com.bumptech.glide.load.Key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class IntSignature implements Key {

    public final int version;

    public final Key signature;

    public IntSignature(int version, Key signature) {
        this.version = version;
        this.signature = signature;
    }

    @Override
    public final void updateDiskCacheKey(final MessageDigest messageDigest) {
        signature.updateDiskCacheKey(messageDigest);
        // The version is written after the wrapped key's bytes, as 32 / 8 = 4 big-endian bytes;
        // for example, version 1 adds 00 00 00 01.
        messageDigest.update(
                ByteBuffer.allocate(Integer.SIZE / Byte.SIZE).putInt(version).array());
    }

    @Override
    public final boolean equals(Object o) {

        boolean result = false;

        // Two keys are equal only when both the version and the wrapped key are equal, which
        // matches the two fields combined in hashCode.
        if (o instanceof IntSignature) {
            IntSignature other = (IntSignature) o;

            final int otherVersion = other.version;
            if (version == otherVersion && signature.equals(other.signature)) {
                result = true;
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        return HashCodes.combine(version, signature);
    }
}
