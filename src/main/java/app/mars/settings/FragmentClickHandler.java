/*
 * Click callback for GlassesSettingsFragment whose index, fixed at construction, picks one of nine
 * actions in invoke. Eight branches receive the clicked View and null-check it before acting on
 * the fragment: a toast, the deep-suspend toggle, opening pages through showPage, the disconnect
 * dialog, the Wi-Fi and guide activities, and the permission dialog. Branch 5 instead receives a
 * Boolean Wi-Fi flag and either shows a toast or starts an update check. Every branch returns
 * Unit, and some read or write fragment fields such as counter, progressDialog and
 * connectionHelper.
 */
package app.mars.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import cn.taltenex.mercury.connectivity.GeneralStatusRepository;
import cn.taltenex.mercury.main.glasses.wifi.WifiActivity;
import cn.taltenex.mercury.main.mars.guide.GuideActivity;

import app.lifecycle.ToastUtils;
import app.dialog3.TwoButtonDialogFragment;
import app.dialog2.PermissionDialogFragment;
import app.fota.UpdateManager;

import app.misc2.u4_2;
import cn.taltenex.mercury.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FragmentClickHandler extends Lambda implements Function1 {
    public final GlassesSettingsFragment fragment;

    public FragmentClickHandler(GlassesSettingsFragment fragment, int i) {
        super(1);
        this.index = i;
        this.fragment = fragment;
    }

    public final int index;

    @Override
    public final Object invoke(Object obj) {
        switch (index) {
            // Shows the feature-unavailable toast no matter which view was clicked.
            case 0:
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                Context requireContext = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                ToastUtils.showToastResource(requireContext, R.string.feature_unavailable, null, 6);
                return Unit.INSTANCE;
            // The clicked view must be a SwitchCompat or the cast throws ClassCastException; its
            // checked state when the handler runs goes straight to
            // GeneralStatusRepository.toggleDeepSuspend.
            case 1:
                View anchor = (View) obj;
                Intrinsics.checkNotNullParameter(anchor, "it");
                this.fragment.getViewModel();
                boolean isChecked = ((SwitchCompat) anchor).isChecked();
                GeneralStatusRepository generalStatusRepository = GeneralStatusRepository.INSTANCE;
                generalStatusRepository.toggleDeepSuspend(isChecked);
                return Unit.INSTANCE;
            // Opens a SettingsFragment page through showPage under the tag
            // "MarsFactoryResetFragment".
            case 2:
                View anchor2 = (View) obj;
                Intrinsics.checkNotNullParameter(anchor2, "it");
                SettingsFragment destination = new SettingsFragment();
                GlassesSettingsFragment.showPage(this.fragment, destination, "MarsFactoryResetFragment");
                return Unit.INSTANCE;
            // Builds a two-button confirmation whose title, cancel and confirm texts travel as
            // named arguments, with an ActivityProvider of index 0 as its callback.
            case 3:
                View anchor3 = (View) obj;
                Intrinsics.checkNotNullParameter(anchor3, "it");
                GlassesSettingsFragment glassesSettingsFragment = this.fragment;
                String string = glassesSettingsFragment.getString(R.string.disconnect_glasses_title);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string2 = glassesSettingsFragment.getString(R.string.action_cancel);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                String string3 = glassesSettingsFragment.getString(R.string.disconnect_glasses);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                Bundle args = u4_2.a(new Zd.j_2[]{new Zd.j_2("title", string), new Zd.j_2("textCancel", string2), new Zd.j_2("textConfirm", string3)});
                TwoButtonDialogFragment dialog = new TwoButtonDialogFragment();
                dialog.setArguments(args);
                dialog.callback = new ActivityProvider(glassesSettingsFragment, 0);
                // The dialog is kept in progressDialog so the fragment can reach it later; any
                // earlier reference there is replaced.
                glassesSettingsFragment.progressDialog = dialog;
                dialog.show(glassesSettingsFragment.getParentFragmentManager(), "disconnect_dialog");
                return Unit.INSTANCE;
            case 4:
                View clicked = (View) obj;
                Intrinsics.checkNotNullParameter(clicked, "it");
                GlassesSettingsFragment glassesSettingsFragment2 = this.fragment;
                int i = R.string.wifi_busy;
                // counter acts as a busy gate: any non-zero value, for example 1, only shows the
                // wifi_busy toast, and only 0 lets the Wi-Fi screen open.
                if (glassesSettingsFragment2.counter != 0) {
                    Context requireContext2 = glassesSettingsFragment2.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                    ToastUtils.showToastResource(requireContext2, i, null, 6);
                } else {
                    // getContext is used rather than requireContext, so a fragment without a
                    // context skips the launch instead of throwing.
                    Context context = glassesSettingsFragment2.getContext();
                    if (context != null) {
                        Intent wifiIntent = new Intent(context, WifiActivity.class);
                        glassesSettingsFragment2.startActivity(wifiIntent);
                    }
                }

                return Unit.INSTANCE;
            // Unlike the other branches, this one receives a Boolean, not a View; any other
            // argument type fails the cast.
            case 5:
                boolean enabled = ((Boolean) obj).booleanValue();
                GlassesSettingsFragment glassesSettingsFragment3 = this.fragment;
                // With Wi-Fi off the user is told to turn it on first; with it on, the update
                // manager checks for an update tagged "from_settings".
                if (!enabled) {
                    Context requireContext3 = glassesSettingsFragment3.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext(...)");
                    String string4 = glassesSettingsFragment3.getString(R.string.wifi_turn_on_first);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                    ToastUtils.showToast(requireContext3, string4, null, 6);
                } else {
                    UpdateManager updateManager = glassesSettingsFragment3.getUpdateManager();
                    Context requireContext4 = glassesSettingsFragment3.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext(...)");
                    updateManager.checkAndShowUpdate(requireContext4, "from_settings");
                }
                return Unit.INSTANCE;
            case 6:
                View view2 = (View) obj;
                Intrinsics.checkNotNullParameter(view2, "view");
                GlassesSettingsFragment glassesSettingsFragment4 = this.fragment;
                // The PermissionDialogFragment is created once and reused on later clicks.
                if (glassesSettingsFragment4.connectionHelper == null) {
                    glassesSettingsFragment4.connectionHelper = new PermissionDialogFragment();
                }
                Fragment permissionDialogFragment = glassesSettingsFragment4.connectionHelper;
                Intrinsics.checkNotNull(permissionDialogFragment);
                // The isAdded check stops a second show while the same instance is already
                // attached, which the fragment manager would reject with an exception.
                if (!permissionDialogFragment.isAdded()) {
                    DialogFragment permissionDialogFragment2 = glassesSettingsFragment4.connectionHelper;
                    Intrinsics.checkNotNull(permissionDialogFragment2);
                    String str = "SynchronizationContactsDialog";
                    permissionDialogFragment2.show(glassesSettingsFragment4.getParentFragmentManager(), str);
                }
                return Unit.INSTANCE;
            // Starts GuideActivity with the extra type set to "settings_guide".
            case 7:
                View it = (View) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                GlassesSettingsFragment glassesSettingsFragment5 = this.fragment;
                Intent intent = new Intent(glassesSettingsFragment5.requireActivity(), GuideActivity.class);
                intent.putExtra("type", "settings_guide");
                glassesSettingsFragment5.startActivity(intent);
                return Unit.INSTANCE;
            // Any index outside 0 to 7, for example 8, opens a SettingsDetailFragment page under
            // the tag "MarsAboutGlassesResetFragment".
            default:
                View anchor4 = (View) obj;
                Intrinsics.checkNotNullParameter(anchor4, "it");
                SettingsDetailFragment destination2 = new SettingsDetailFragment();
                GlassesSettingsFragment.showPage(this.fragment, destination2, "MarsAboutGlassesResetFragment");
                return Unit.INSTANCE;
        }
    }
}
