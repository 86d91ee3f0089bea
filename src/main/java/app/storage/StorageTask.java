/*
 * Describes a storage load or save as an OperationEvent, with kind choosing both the operation
 * name and the log message. getMessage puts the storage name before a format string and fills in
 * the key and encrypted flag using the default locale.
 */
package app.storage;

import app.camera.StringHelper;
import app.misc.OperationEvent;

import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class StorageTask extends OperationEvent {

    // 0 loads, any other value saves.
    public final int kind;
    public final String storageName;
    public final String key;
    public final boolean encrypted;

    public StorageTask(int kind, boolean encrypted, String storageId, String key) {
        super();
        this.kind = kind;
        // Kind 1 requires only the storage name and lets key be null; every other kind also
        // requires key.
        switch (kind) {
            case 1:
                Intrinsics.checkNotNullParameter(storageId, "storageName");
                break;
            default:
                Intrinsics.checkNotNullParameter(storageId, "storageName");
                Intrinsics.checkNotNullParameter(key, "key");
                break;
        }

        storageName = storageId;
        this.key = key;
        this.encrypted = encrypted;
    }

    @Override
    public final String getMessage() {
        switch (kind) {
            case 0:
                {
                    // %1$s takes key and %2$b the encrypted flag, printed as true or false.
                    String format = StringHelper.appendTwoAndGet(storageName, " Loading: %1$s - encrypted: %2$b", new StringBuilder());
                    Object[] args = new Object[] {key, encrypted};
                    return String.format(Locale.getDefault(), format, Arrays.copyOf(args, 2));
                }
            default:
                {
                    // Kind 1 lands here; a null key, which kind 1 allows, formats as "null".
                    String format = StringHelper.appendTwoAndGet(storageName, " Saving: %1$s - encrypted: %2$b", new StringBuilder());
                    Object[] args = new Object[] {key, encrypted};
                    return String.format(Locale.getDefault(), format, Arrays.copyOf(args, 2));
                }
        }
    }

    @Override
    public final String getOperationName() {
        // Kind 1, like any non-zero kind, reports StorageSave.
        switch (kind) {
            case 0:
                return "StorageLoad";
            default:
                return "StorageSave";
        }
    }
}
