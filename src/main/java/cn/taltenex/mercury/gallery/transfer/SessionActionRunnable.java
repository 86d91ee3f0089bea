/*
 * Adapts a TransferSessionManager action to an RxJava Action, keeping the command, path and id
 * list captured at construction until run is invoked.
 */
package cn.taltenex.mercury.gallery.transfer;

import java.util.ArrayList;

import io.reactivex.rxjava3.functions.Action;

public final class SessionActionRunnable implements Action {

    public final int mode;
    public final TransferSessionManager manager;
    public final String cmd;
    public final String path;
    public final ArrayList ids;

    public SessionActionRunnable(TransferSessionManager manager, String cmd, String path, ArrayList ids, int mode) {
        this.mode = mode;
        this.manager = manager;
        this.cmd = cmd;
        this.path = path;
        this.ids = ids;
    }

    @Override
    public final void run() {
        // Mode 0 calls performAction; every other value, not only 1, goes to performPendingAction
        // with the same arguments.
        switch (this.mode) {
            case 0: {
                TransferSessionManager.performAction(this.manager, this.cmd, this.path, this.ids);
                return;
            }
            default: {
                TransferSessionManager.performPendingAction(this.manager, this.cmd, this.path, this.ids);
                return;
            }
        }
    }
}
