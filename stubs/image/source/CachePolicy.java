// Stand-in for an image-loading cache policy enum under an invented name.
package image.source;

public enum CachePolicy {
    MEMORY_CACHE,
    DISK_CACHE,
    NONE
}
