// Stand-in for androidx.localbroadcastmanager.content.LocalBroadcastManager under its minified name (R8); the caller
// inlines registerReceiver over its two maps, so the maps are fields here: b = receiver -> records, c = action -> records.
// The one instance is a broadcast.LocalBroadcastManager, which delivers what the inlined sendBroadcast queues.
package L2;

import android.content.Context;
import java.util.HashMap;

public class b_2 {
    private static broadcast.LocalBroadcastManager instance;
    public final Context appContext;
    public final HashMap<Object, Object> b = new HashMap<>();
    public final HashMap<String, Object> c = new HashMap<>();

    protected b_2(Context context) { this.appContext = context.getApplicationContext(); }

    public static b_2 a(Context context) {
        synchronized (b_2.class) {
            if (instance == null) instance = new broadcast.LocalBroadcastManager(context);
            return instance;
        }
    }
}
