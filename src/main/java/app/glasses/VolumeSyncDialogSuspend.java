/*
 * Shows the volume sync dialog on a GlassesFragment each time it is invoked, unless the fragment's
 * dialog is already showing. invoke casts the argument to BleRequest only as a type check and
 * create drops it, so the request's contents never affect the dialog. The new Dialog is stored in
 * fragment.dialog, given the volume_sync_dialog_coroutine layout, a title, a cancel and a confirm
 * handler, made non-cancelable and shown.
 */
package app.glasses;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.taltenex.mercury.R;
import cn.taltenex.mercury.connectivity.BleRequest;
import cn.taltenex.mercury.main.glasses.GlassesFragment;

import app.misc.ViewClicks;

import app.misc2.N2_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class VolumeSyncDialogSuspend extends fe.j_2 implements me.e_2<Object, Object, Object> {

    public final GlassesFragment fragment;

    public VolumeSyncDialogSuspend(GlassesFragment glassesFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        fragment = glassesFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new VolumeSyncDialogSuspend(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-BleRequest argument throws ClassCastException here; null passes the cast.
        VolumeSyncDialogSuspend suspend = (VolumeSyncDialogSuspend) create((BleRequest) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        suspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        GlassesFragment glassesFragment = fragment;
        glassesFragment.getClass();
        zf.d_2.a.a("showVolumeSyncSwitchDialog");
        Dialog dialog = glassesFragment.dialog;
        // A null field or a dismissed dialog leads to a fresh Dialog; a visible one is left as is,
        // so repeated invocations never stack two dialogs.
        if (dialog == null || !dialog.isShowing()) {
            (glassesFragment.dialog = new Dialog(glassesFragment.requireActivity(), android.R.style.Theme_Translucent_NoTitleBar))
                    .setContentView(R.layout.volume_sync_dialog_coroutine);
            Dialog dialog3 = glassesFragment.dialog;
            Intrinsics.checkNotNull(dialog3);
            ((TextView) dialog3.findViewById(R.id.tv_title)).setText(R.string.volume_sync_message);

            Dialog dialog4 = glassesFragment.dialog;
            Intrinsics.checkNotNull(dialog4);
            View view = dialog4.findViewById(R.id.btn_cancel);
            Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
            // The two click handlers differ only in the number passed to GlassesClickHandler.
            ViewClicks.observeClicks(view, new GlassesClickHandler(glassesFragment, 7));

            Dialog dialog5 = glassesFragment.dialog;
            Intrinsics.checkNotNull(dialog5);
            // The view must be a Button for this cast; it is then used only through TextView
            // methods.
            TextView button = (Button) dialog5.findViewById(R.id.btn_confirm);
            button.setText(R.string.volume_sync_ok);
            ViewClicks.observeClicks(button, new GlassesClickHandler(glassesFragment, 8));

            Dialog dialog6 = glassesFragment.dialog;
            Intrinsics.checkNotNull(dialog6);
            // Back presses and touches outside the window do not cancel it.
            dialog6.setCancelable(false);
            Dialog dialog7 = glassesFragment.dialog;
            Intrinsics.checkNotNull(dialog7);
            dialog7.show();
        }
        return Unit.INSTANCE;
    }
}
