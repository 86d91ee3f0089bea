// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package image.transition;

public interface Source {
    /** The cache store to use for a cache policy. */
    CacheStore getCache(image.source.CachePolicy cachePolicy);

}
