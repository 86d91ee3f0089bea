package app.loader;

/**
 * Gives the key an item is grouped and compared by.
 */
public interface AppsLoader {
    Object getKey(Object item);
}
