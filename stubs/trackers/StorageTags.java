// Stand-in for the log tag of WorkManager's StorageNotLowTracker (androidx.work.impl.constraints.trackers), a private
// file-level value in the library, kept by R8 in a class of its own: WorkManager's own tagWithPrefix of "StorageNotLowTracker".
package trackers;

public final class StorageTags {
    public static final String TAG = androidx.work.Logger.tagWithPrefix("StorageNotLowTracker");

    private StorageTags() {
    }
}
