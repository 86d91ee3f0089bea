// Stand-in for com.bumptech.glide.load.Key under an invented name: a cache key that feeds its
// identity into a digest (updateDiskCacheKey).
package keys;

import java.security.MessageDigest;

public interface CacheKey {
    void updateDigest(MessageDigest messageDigest);
}
