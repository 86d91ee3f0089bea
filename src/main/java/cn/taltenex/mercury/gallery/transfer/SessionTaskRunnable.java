/*
 * RxJava Action wrapping one of two TransferSessionManager operations, chosen by mode.
 */
package cn.taltenex.mercury.gallery.transfer;

import io.reactivex.rxjava3.functions.Action;

public final class SessionTaskRunnable implements Action {

    public final int mode;
    public final TransferSessionManager manager;

    public SessionTaskRunnable(TransferSessionManager manager, int mode) {
        this.mode = mode;
        this.manager = manager;
    }

    @Override
    public final void run() {
        // Mode 0 connects the socket; any other value calls increaseSleep.
        switch (this.mode) {
            case 0: {
                this.manager.connectSocket();
                return;
            }
            default: {
                TransferSessionManager.increaseSleep(this.manager);
                return;
            }
        }
    }
}
