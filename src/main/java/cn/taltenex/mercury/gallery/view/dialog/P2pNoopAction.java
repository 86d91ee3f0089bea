/*
 * Zero-argument action that does nothing and returns Unit. Its shared INSTANCE is the P2P
 * suggestion dialog's second button callback.
 */
package cn.taltenex.mercury.gallery.view.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class P2pNoopAction extends Lambda<Unit> implements Function0<Unit> {
    public static final P2pNoopAction INSTANCE = new P2pNoopAction();

        public P2pNoopAction() {
            super(0);
        }

    public final void run() {
    }

    @Override
    public Unit invoke() {
        run();
        return Unit.INSTANCE;
    }
}
