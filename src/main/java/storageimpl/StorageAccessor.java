package storageimpl;

import app.storage.Storage;

/**
 * Typed key-value access that the app's Storage implementation provides: get reads the value of a
 * key as the given type (null when absent), put stores a value under a key, remove drops the key.
 */
public interface StorageAccessor extends Storage {
    Object get(Class type, String key);

    void put(Object value, String key);

    void remove(String key);
}
