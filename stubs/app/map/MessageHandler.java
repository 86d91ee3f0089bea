// Stand-in for an AMap SDK internal (the map engine's message handler, not in the served jars) under an
// invented name: a Handler the map-destroy observer posts the map id to.
package app.map;

import android.os.Handler;
import android.os.Looper;

public class MessageHandler extends Handler {
    public MessageHandler(Looper looper) {
        super(looper);
    }
}
