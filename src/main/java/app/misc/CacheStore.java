package app.misc;

/**
 * The type of ConfigHolder.cache. ConfigHolder only keeps the value cast from its source slot f.
 */
public interface CacheStore {
}
