package tasks;

import java.util.TimerTask;

import bluetooth.spp.BtSppManager;

/**
 * The SPP connect worker's one retry (R8 merged timer task, id 1): scheduled 1 s after a failed
 * connect when the manager allows a retry, it starts a new connection to the manager's remote
 * address.
 */
public final class ReconnectTask extends TimerTask {
    public final BtSppManager manager;
    public final int id;

    public ReconnectTask(BtSppManager manager, int id) {
        this.manager = manager;
        this.id = id;
    }

    @Override
    public void run() {
        manager.connectToAddress();
    }
}
