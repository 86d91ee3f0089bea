// Stand-in for androidx.localbroadcastmanager.content.LocalBroadcastManager.ReceiverRecord under an invented name
// (the sender's view of L2.a_2, which extends it).
package broadcast;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

public class ReceiverRecord {
    public final IntentFilter filter;
    public final BroadcastReceiver receiver;
    public boolean broadcasting;
    public boolean dead;

    public ReceiverRecord(IntentFilter filter, BroadcastReceiver receiver) {
        this.filter = filter;
        this.receiver = receiver;
    }
}
