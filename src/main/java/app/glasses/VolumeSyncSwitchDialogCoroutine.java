/*
 * Coroutine body that shows a volume sync prompt in the fragment's shared loadingDialog, with
 * cancel and OK buttons wired to fragment click handlers. It never suspends: invoke builds a fresh
 * instance and runs invokeSuspend straight away. The body builds and shows the dialog only if none
 * is already showing.
 */
package app.glasses;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import timber.log.Timber;
import app.misc.ViewClicks;

import cn.taltenex.mercury.R;
import cn.taltenex.mercury.connectivity.BleRequest;
import cn.taltenex.mercury.main.glasses.X2GlassesFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class VolumeSyncSwitchDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final X2GlassesFragment fragment;

    public VolumeSyncSwitchDialogCoroutine(X2GlassesFragment x2GlassesFragment, Continuation continuation2) {
        super(2, continuation2);
        this.fragment = x2GlassesFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation2) {
        // create copies only the fragment, so each invocation starts from a fresh coroutine.
        return new VolumeSyncSwitchDialogCoroutine(this.fragment, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation2) {
        VolumeSyncSwitchDialogCoroutine volumeSyncSwitchDialogCoroutine = (VolumeSyncSwitchDialogCoroutine) create((BleRequest) obj, (Continuation) continuation2);
        Unit unit = Unit.INSTANCE;
        volumeSyncSwitchDialogCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine is resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        final X2GlassesFragment x2GlassesFragment = this.fragment;
        Timber.d("showVolumeSyncSwitchDialog");
        Dialog dialog = x2GlassesFragment.loadingDialog;
        // A dialog already showing in loadingDialog is left alone, so repeated calls do not stack
        // prompts; a null or hidden dialog is replaced.
        if (dialog == null || !dialog.isShowing()) {
            // Builds a full-screen translucent dialog without a title on the fragment's activity.
            // requireActivity throws IllegalStateException if the fragment is not attached.
            x2GlassesFragment.loadingDialog = new Dialog(x2GlassesFragment.requireActivity(), android.R.style.Theme_Translucent_NoTitleBar);
            Dialog dialog2 = x2GlassesFragment.loadingDialog;
            dialog2.setContentView(R.layout.dialog_glasses_request);
            Dialog dialog3 = x2GlassesFragment.loadingDialog;
            // Each re-read of loadingDialog is null-checked and throws NullPointerException if the
            // field is null at that point.
            Intrinsics.checkNotNull(dialog3);
            TextView textView = (TextView) dialog3.findViewById(R.id.textview);
            textView.setText(R.string.volume_sync_message);
            Dialog dialog4 = x2GlassesFragment.loadingDialog;
            Intrinsics.checkNotNull(dialog4);
            View viewFindViewById = dialog4.findViewById(R.id.cancel);
            // Cancel uses fragment click handler kind 6 and OK uses kind 7.
            ViewClicks.setOnClick(viewFindViewById, new GlassesFragmentClickHandler(x2GlassesFragment, 6));
            Dialog dialog5 = x2GlassesFragment.loadingDialog;
            Intrinsics.checkNotNull(dialog5);
            TextView okButton = (Button) dialog5.findViewById(R.id.ok);
            okButton.setText(R.string.volume_sync_ok);
            ViewClicks.setOnClick(okButton, new GlassesFragmentClickHandler(x2GlassesFragment, 7));
            Dialog dialog6 = x2GlassesFragment.loadingDialog;
            Intrinsics.checkNotNull(dialog6);
            // Back presses and outside touches cannot dismiss the dialog.
            dialog6.setCancelable(false);
            Dialog dialog7 = x2GlassesFragment.loadingDialog;
            Intrinsics.checkNotNull(dialog7);
            dialog7.show();
        }
        return Unit.INSTANCE;
    }
}
