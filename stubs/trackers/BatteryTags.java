// Stand-in for the log tag of WorkManager's BatteryNotLowTracker (androidx.work.impl.constraints.trackers), a private
// file-level value in the library, kept by R8 in a class of its own: WorkManager's own tagWithPrefix of "BatteryNotLowTracker".
package trackers;

public final class BatteryTags {
    public static final String TAG = androidx.work.Logger.tagWithPrefix("BatteryNotLowTracker");

    private BatteryTags() {
    }
}
