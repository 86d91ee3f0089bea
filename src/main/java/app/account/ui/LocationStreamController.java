package app.account.ui;

import kotlin.jvm.functions.Function0;

/**
 * Runnable that PopupWindowLambda posts to the popup view's handler, so a block requested from another
 * thread runs on the view's thread. kind 0 (the only one used) runs the block once.
 */
public final class LocationStreamController implements Runnable {
    public final Function0 block;
    public final int kind;

    public LocationStreamController(Function0 block, int kind) {
        this.block = block;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                this.block.invoke();
                return;
        }
    }
}
