/*
 * Zero-argument action that tells TransferWaySwitch to prefer P2P transfer. Its shared INSTANCE is
 * the P2P suggestion dialog's first button callback.
 */
package cn.taltenex.mercury.gallery.view.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class P2pUseFirstAction extends Lambda<Unit> implements Function0<Unit> {
    public static final P2pUseFirstAction INSTANCE = new P2pUseFirstAction();

        public P2pUseFirstAction() {
            super(0);
        }

    public final void run() {
        TransferWaySwitch.Companion.setUseP2pFirst();
    }

    @Override
    public Unit invoke() {
        run();
        return Unit.INSTANCE;
    }
}
