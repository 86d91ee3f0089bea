// Stand-in for media3's AnalyticsListener.Events (media3) under an invented name: the event time of each set
// event.
package app.flutter;

import android.util.SparseArray;

public final class StateStore {
    public final SparseArray snapshots = new SparseArray();
}
