/*
 * Tracks a short linger period around data-call disconnects, on the looper SppService was built
 * on. Message 16 starts a one-shot 100 ms timer while the link is in state 3. Message 17 cancels
 * the timer and, if a disconnect is pending, moves the service to state 17. Message 0 cancels the
 * timer and clears the pending flag.
 */
package app.bluetooth;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.Timer;

import timer.IndexedTimerTask;

public final class LingerHandler extends Handler {
    public Timer lingerTimer;
    public boolean pendingDisconnect = false;
    public final SppService service;

    public LingerHandler(SppService service, Looper looper) {
        super(looper);
        this.service = service;
    }

    @Override
    public final void handleMessage(Message msg) {
        SppService service = this.service;
        Log.d("LnBtSppService:DataCallHandler", "Current bluetooth socket state:" + service.state+", msg:"+msg.toString());
        switch (msg.what) {
            case 16:
                pendingDisconnect = false;
                // The null check keeps repeated 16 messages from stacking timers, so at most one
                // is scheduled.
                if (service.state == 3 && lingerTimer == null) {
                    lingerTimer = new Timer();
                    Log.d("LnBtSppService:DataCallHandler", "Start lingerTimer as DATA_CALL_DISCONNECTED");
                    lingerTimer.schedule(new IndexedTimerTask(this, 2), (long) 100);
                    return;
                }
                return;
            case 17:
                Timer timer = lingerTimer;
                if (timer != null) {
                    timer.cancel();
                    lingerTimer = null;
                }
                if (pendingDisconnect) {
                    // setState3 notifies listeners only for 0, 1 and 3, so this change to 17 is
                    // silent.
                    service.setState3(17);
                    pendingDisconnect = false;
                    return;
                }
                return;
            case 0:
                Timer timer2 = lingerTimer;
                if (timer2 != null) {
                    timer2.cancel();
                    lingerTimer = null;
                }
                pendingDisconnect = false;
                return;
            default:
                return;
        }
    }
}
