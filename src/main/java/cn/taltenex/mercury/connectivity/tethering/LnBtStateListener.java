package cn.taltenex.mercury.connectivity.tethering;

import bluetooth.StateListener;

/**
 * Keeps a reference to its LnBtServiceImpl and is the object placed in the SppService listener
 * list.
 */
public final class LnBtStateListener implements StateListener {
    public final LnBtServiceImpl owner;

    public LnBtStateListener(LnBtServiceImpl owner) {
        this.owner = owner;
    }
}
