/*
 * Zero-argument callback that adapts a Boolean result handler into a button action: each
 * invocation passes false to the wrapped handler. The LAN error dialog uses it as its second
 * button callback.
 */
package cn.taltenex.mercury.gallery.view.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class LanErrorCancelAction extends Lambda<Unit> implements Function0<Unit> {
    final Function1<? super Boolean, Unit> $onConfirm;

    public final void run() {
        this.$onConfirm.invoke(false);
    }

    @Override
    public Unit invoke() {
        run();
        return Unit.INSTANCE;
    }

    public LanErrorCancelAction(Function1<? super Boolean, Unit> function1) {
        // The 0 passed to the Kotlin Lambda base is the arity, meaning no parameters.
        super(0);
        this.$onConfirm = function1;
    }
}
