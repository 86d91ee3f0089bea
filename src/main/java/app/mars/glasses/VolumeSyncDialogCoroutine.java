/*
 * Opens a non-cancelable volume sync dialog on the fragment when a BLE request arrives, unless the
 * fragment's current dialog is already showing. invoke only type-checks the request before create
 * drops it. create binds a fresh instance to the fragment. invokeSuspend builds the dialog, sets
 * its title and confirm text, and wires both buttons to MarsMenuClickHandler before showing it.
 */
package app.mars.glasses;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.taltenex.mercury.connectivity.BleRequest;
import cn.taltenex.mercury.main.mars.MarsGlassesFragment;

import app.misc.ViewClicks;

import app.misc2.N2_2;
import cn.taltenex.mercury.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class VolumeSyncDialogCoroutine extends fe.j_2 implements me.e_2<Object, Object, Object> {
    public final MarsGlassesFragment fragment;

    public VolumeSyncDialogCoroutine(MarsGlassesFragment marsGlassesFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = marsGlassesFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new VolumeSyncDialogCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        VolumeSyncDialogCoroutine volumeSyncDialogCoroutine = (VolumeSyncDialogCoroutine) create((BleRequest) obj, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        volumeSyncDialogCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        N2_2.b(obj);
        MarsGlassesFragment marsGlassesFragment = this.fragment;
        zf.d_2.a.a("showVolumeSyncSwitchDialog");
        Dialog dialog = marsGlassesFragment.dialog;
        // A null dialog or one no longer showing is replaced. A showing dialog is kept, so a
        // second request while it is open does not open another.
        if (dialog == null || !dialog.isShowing()) {
            // Stored on the fragment field first, so every read below refers to this new dialog.
            marsGlassesFragment.dialog = new Dialog(marsGlassesFragment.requireActivity(), android.R.style.Theme_Translucent_NoTitleBar);
            // The content view must be set before the findViewById calls below, which search this
            // layout.
            marsGlassesFragment.dialog.setContentView(R.layout.volume_sync_dialog_coroutine);
            Dialog dialog3 = marsGlassesFragment.dialog;
            Intrinsics.checkNotNull(dialog3);
            ((TextView) dialog3.findViewById(R.id.tv_title)).setText(R.string.volume_sync_message);
            Dialog dialog4 = marsGlassesFragment.dialog;
            Intrinsics.checkNotNull(dialog4);
            View viewFindViewById = dialog4.findViewById(R.id.btn_cancel);
            // Throws if btn_cancel is not in the layout.
            Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
            // Cancel uses handler id 3 and confirm uses id 4. Both handlers receive the fragment,
            // not the dialog.
            ViewClicks.setClickListener(viewFindViewById, new MarsMenuClickHandler(marsGlassesFragment, 3));
            Dialog dialog5 = marsGlassesFragment.dialog;
            Intrinsics.checkNotNull(dialog5);
            // The confirm view is cast to Button. A missing view gives a NullPointerException at
            // setText.
            TextView button = (Button) dialog5.findViewById(R.id.btn_confirm);
            button.setText(R.string.volume_sync_ok);
            ViewClicks.setClickListener(button, new MarsMenuClickHandler(marsGlassesFragment, 4));
            Dialog dialog6 = marsGlassesFragment.dialog;
            Intrinsics.checkNotNull(dialog6);
            // With setCancelable(false), the back key does not dismiss the dialog.
            dialog6.setCancelable(false);
            Dialog dialog7 = marsGlassesFragment.dialog;
            Intrinsics.checkNotNull(dialog7);
            dialog7.show();
        }
        return Unit.INSTANCE;
    }
}
