// Stand-in for the log tag of WorkManager's BatteryChargingTracker (androidx.work.impl.constraints.trackers), a private
// file-level value in the library, kept by R8 in a class of its own: WorkManager's own tagWithPrefix of "BatteryChrgTracker".
package trackers;

public final class ChargingTags {
    public static final String TAG = androidx.work.Logger.tagWithPrefix("BatteryChrgTracker");

    private ChargingTags() {
    }
}
