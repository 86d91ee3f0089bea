package helpers;

import app.storage.Storage;

import storageimpl.StorageAccessor;

/**
 * Reads a key of the store as the given type and removes it, so the next read finds nothing.
 */
public final class StorageHelper {
    private StorageHelper() {
    }

    public static Object pop(Storage storage, String key, Class type) {
        StorageAccessor accessor = (StorageAccessor) storage;
        Object value = accessor.get(type, key);
        accessor.remove(key);
        return value;
    }
}
