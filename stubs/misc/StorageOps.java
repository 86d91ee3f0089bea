// Stand-in for the app storage library's Storage.pop<T>(key) extension (R8-outlined under an invented name):
// the value stored under key, which is then removed.
package misc;

import app.storage.Storage;
import storageimpl.StorageAccessor;

public final class StorageOps {
    private StorageOps() {
    }

    public static Object pop(Storage storage, String key, Class type) {
        StorageAccessor accessor = (StorageAccessor) storage;
        Object value = accessor.get(type, key);
        accessor.remove(key);
        return value;
    }
}
