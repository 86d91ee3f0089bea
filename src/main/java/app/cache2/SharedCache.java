/*
 * Keeps static shared state: a concurrent string-keyed map that exists from class load, and a
 * singleton whose first getInstance call also creates the items list, which is null until then.
 */
package app.cache2;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public final class SharedCache {
    public static final ConcurrentHashMap<String, Object> cache = new ConcurrentHashMap<>();
    public static SharedCache instance;
    public static ArrayList<Object> items;

    public static SharedCache getInstance() {
        if (instance == null) {
            SharedCache sharedCache = new SharedCache();
            items = new ArrayList<Object>();
            instance = sharedCache;
        }
        return instance;
    }
}
