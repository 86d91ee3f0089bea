/*
 * Two callbacks for an X2GlassesFragment. a handles an ActivityResult: only result code 999 is
 * acted on, and then it shows a ConfirmDialog2 whose message joins the returned device_name extra,
 * two spaces and the already-paired text, with an OK label. onExpandChanged mirrors an expand
 * state into the volumeLimitShortcut switch.
 */
package app.glasses;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.taltenex.mercury.main.glasses.X2GlassesFragment;
import cn.taltenex.mercury.widget.ShortcutLayout;

import app.dialog2.ConfirmDialog2;
import databinding.FragmentStatusBinding;
import app.expandable.ExpandStateListener;
import text.StringConcat;
import kotlin.jvm.internal.Intrinsics;

public final class GlassesResultCallback implements j.b_2, ExpandStateListener {

    public final X2GlassesFragment fragment;

    public GlassesResultCallback(X2GlassesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Object obj) {
        androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) obj;
        Fragment x2GlassesFragment = fragment;
        // Both checks throw if the fragment or the result is null, before any other work is done.
        Intrinsics.checkNotNullParameter(x2GlassesFragment, "this$0");
        Intrinsics.checkNotNullParameter(activityResult, "result");
        // Any other result code, including a cancelled result, returns without showing anything.
        if (activityResult.getResultCode() == 999) {
            Intent intent = activityResult.getData();
            // A missing intent or extra becomes the text "null" through String.valueOf, so the
            // message still has a device part.
            String stringExtra = String.valueOf(intent != null ? intent.getStringExtra("device_name") : null);
            FragmentActivity requireActivity = x2GlassesFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
            String string = x2GlassesFragment.getString(R.string.glasses_already_paired_title);
            String message = StringConcat.concat(stringExtra, "  ", x2GlassesFragment.getString(R.string.glasses_already_paired));
            String string2 = x2GlassesFragment.getString(R.string.action_ok);
            new ConfirmDialog2(requireActivity, string,
                    message,
                    string2, null, SetupStepFunction.stepSix, null, 258).show();
        }
    }

    @Override
    public void onExpandChanged(boolean z) {
        X2GlassesFragment x2GlassesFragment = fragment;
        Intrinsics.checkNotNullParameter(x2GlassesFragment, "this$0");
        // The ring card's switch (the listener's own) is turned back: it shows the ring's state,
        // which the glasses report, not the finger's.
        FragmentStatusBinding fragmentStatusBinding = x2GlassesFragment.binding;
        // Inverts the flag: true sets the switch unchecked and false sets it checked; the check
        // above throws first if binding is null.
        Intrinsics.checkNotNull(fragmentStatusBinding);
        ((ShortcutLayout) fragmentStatusBinding.volumeLimitShortcut).setChecked(!z);
    }
}
