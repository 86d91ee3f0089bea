// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package image.transition;

public class NoopCacheStore extends CacheStore {
    public static final NoopCacheStore INSTANCE = new NoopCacheStore();
    public NoopCacheStore() {}
}
