package cn.taltenex.mercury.gallery.transfer;

public final class SessionCallbackRunnable implements Runnable {

    public final int mode;
    public final TransferSessionManager$5 owner;

    public SessionCallbackRunnable(TransferSessionManager$5 callback, int mode) {
        this.mode = mode;
        this.owner = callback;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                TransferSessionManager$5.invokeSyncTask(this.owner);
                return;
            }
            default: {
                TransferSessionManager$5.invokeReconnectTask(this.owner);
                return;
            }
        }
    }
}
