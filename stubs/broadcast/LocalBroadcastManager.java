// Stand-in for androidx.localbroadcastmanager.content.LocalBroadcastManager under an invented name. The app inlines
// both registerReceiver (through L2.b_2) and sendBroadcast (through this name) over the manager's private maps, so
// the real manager can't be reached: this one instance holds those maps and delivers what the sender queues.
package broadcast;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LocalBroadcastManager extends L2.b_2 {
    public final HashMap<Object, Object> receivers = b;
    public final HashMap<String, Object> actions = c;
    // queued broadcasts: each holds the intent (field first) and its matched records (field second)
    public final ArrayList<Object> pendingBroadcasts = new ArrayList<>();
    public final Handler handler;

    public LocalBroadcastManager(Context context) {
        super(context);
        handler = new Handler(Looper.getMainLooper(), message -> {
            if (message.what != 1) return false;
            executePendingBroadcasts();
            return true;
        });
    }

    public static LocalBroadcastManager getInstance(Context context) { return (LocalBroadcastManager) L2.b_2.a(context); }

    void executePendingBroadcasts() {
        while (true) {
            Object[] pending;
            synchronized (receivers) {
                if (pendingBroadcasts.isEmpty()) return;
                pending = pendingBroadcasts.toArray();
                pendingBroadcasts.clear();
            }
            for (Object broadcast : pending) {
                try {
                    Intent intent = (Intent) broadcast.getClass().getField("first").get(broadcast);
                    List<?> records = (List<?>) broadcast.getClass().getField("second").get(broadcast);
                    for (Object record : records) {
                        L2.a_2 r = (L2.a_2) record;
                        if (!r.d) r.b.onReceive(appContext, intent);
                    }
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
