// Stand-in for LocalBroadcastManager.ReceiverRecord under its minified name (R8): a = filter, b = receiver,
// c = broadcasting, d = dead; the sender reads the same record as broadcast.ReceiverRecord.
package L2;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

public final class a_2 extends broadcast.ReceiverRecord {
    public final IntentFilter a;
    public final BroadcastReceiver b;
    public boolean c;
    public boolean d;

    public a_2(IntentFilter filter, BroadcastReceiver receiver) {
        super(filter, receiver);
        this.a = filter;
        this.b = receiver;
    }
}
