// Stand-in for the AMap SDK's auth-check timeout handler under an invented name: a plain
// android.os.Handler (the worker only posts and clears its empty messages).
package map;

import android.os.Handler;
import android.os.Looper;

public class TimeoutHandler extends Handler {
    public TimeoutHandler(Looper looper) {
        super(looper);
    }
}
