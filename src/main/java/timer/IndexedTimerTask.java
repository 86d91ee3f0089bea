package timer;

import app.bluetooth.LingerHandler;

import java.util.TimerTask;

/**
 * A timer task whose body is chosen by id. Id 2 is LingerHandler's linger timer: when it fires the
 * disconnect is flagged and message 17 applies it.
 */
public final class IndexedTimerTask extends TimerTask {
    public final Object owner;
    public final int id;

    public IndexedTimerTask(Object owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public void run() {
        if (id == 2) {
            LingerHandler handler = (LingerHandler) owner;
            handler.pendingDisconnect = true;
            handler.sendEmptyMessage(17);
        }
    }
}
