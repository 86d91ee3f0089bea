/*
 * Plain Runnable that calls back into its TransferSessionManager, choosing the call by mode.
 */
package cn.taltenex.mercury.gallery.transfer;

public final class SessionCallbackRunnable implements Runnable {

    public final int mode;
    public final TransferSessionManager owner;

    public SessionCallbackRunnable(TransferSessionManager callback, int mode) {
        this.mode = mode;
        this.owner = callback;
    }

    @Override
    public final void run() {
        // Mode 0 runs invokeSyncTask; any other mode runs invokeReconnectTask.
        switch (this.mode) {
            case 0: {
                TransferSessionManager.invokeSyncTask(this.owner);
                return;
            }
            default: {
                TransferSessionManager.invokeReconnectTask(this.owner);
                return;
            }
        }
    }
}
