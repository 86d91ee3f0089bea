/*
 * Routes clicks on the glasses settings screen to an action chosen by caseId. The action is a
 * toast for an unavailable feature, a disconnect confirmation dialog, the notification status
 * activity, or one of three sub-screens. Each case takes the clicked View, rejects a null one,
 * works on the owning GlassesSettingsFragment and returns Unit.
 */
package app.glasses.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.misc2.BundleHelper;

import app.dialog3.TwoButtonDialogFragment;

import app.lifecycle.ToastUtils;
import cn.taltenex.mercury.R;

import kotlin.Pair;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import cn.taltenex.mercury.main.glasses.status.GeneralStatusActivity;

public final class ClickListener extends Lambda implements Function1 {
    /**
     * Selects the action in invoke, and every id above 4 falls to the default case.
     */
    public final int caseId;
    public final GlassesSettingsFragment this$0;

    public ClickListener(GlassesSettingsFragment glassesSettingsFragment, int i) {
        super(1);
        this.caseId = i;
        this.this$0 = glassesSettingsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                Context requireContext = this.this$0.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                ToastUtils.showToastResource(requireContext, R.string.feature_unavailable, null, 6);
                break;
            case 1:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                GlassesSettingsFragment glassesSettingsFragment = this.this$0;
                String string = glassesSettingsFragment.getString(R.string.disconnect_glasses_title_2);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string2 = glassesSettingsFragment.getString(R.string.action_cancel);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                String string3 = glassesSettingsFragment.getString(R.string.disconnect_glasses);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                // The dialog reads its title and its two button labels from these argument keys.
                // Setting them as arguments lets the fragment system restore them if the dialog is
                // recreated.
                Bundle bundleOf = BundleHelper.bundleOf(new Pair("title", string), new Pair("textCancel", string2), new Pair("textConfirm", string3));
                TwoButtonDialogFragment twoButtonDialogFragment = new TwoButtonDialogFragment();
                twoButtonDialogFragment.setArguments(bundleOf);
                twoButtonDialogFragment.callback = new SettingsPageLambda(glassesSettingsFragment, 0);
                // The fragment keeps a reference to the dialog in dialogFragment, and the tag
                // disconnect_dialog names it in the parent FragmentManager. Its button callback is
                // SettingsPageLambda with id 0.
                glassesSettingsFragment.dialogFragment = twoButtonDialogFragment;
                twoButtonDialogFragment.show(glassesSettingsFragment.getParentFragmentManager(), "disconnect_dialog");
                break;
            case 2:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                Fragment fragment = this.this$0;
                Context context = fragment.getContext();
                // getContext returns null once the fragment is detached, so a late click opens
                // nothing instead of throwing as requireContext would.
                if (context != null) {
                    Intent intent = new Intent(context, (Class<?>) GeneralStatusActivity.class);
                    intent.putExtra("type", "notification");
                    fragment.startActivity(intent);
                    break;
                }
                break;
            case 3:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // Cases 3 and 4 and the default case each push a new sub-screen through
                // GlassesSettingsFragment.showFragment: auto-lock, timeout and gyro calibration in
                // that order.
                GlassesSettingsFragment.showFragment(this.this$0, new AutoLockSettingsFragment());
                break;
            case 4:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                GlassesSettingsFragment.showFragment(this.this$0, new TimeoutSettingsFragment());
                break;
            default:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                GlassesSettingsFragment.showFragment(this.this$0, new GyroCalibrationFragment());
                break;
        }
        return Unit.INSTANCE;
    }
}
