/*
 * One click-callback class for a GlassesSettingsFragment2, with nine branches chosen by mode. Mode
 * 0 shows a feature-unavailable toast. Mode 4 opens a disconnect confirmation dialog. Modes 1, 2,
 * 3, 5, 6 and 7, and the default branch, each build a new fragment and pass it to
 * GlassesSettingsFragment2.showInContainer. Every branch first checks that the clicked view is not
 * null and returns Unit.
 */
package app.glasses.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.dialog3.TwoButtonDialogFragment;
import app.mars.settings.StorageInfoFragment;
import app.lifecycle.ToastUtils;

import app.misc2.u4_2;
import cn.taltenex.mercury.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SettingsClickHandler extends Lambda implements Function1 {
    /**
     * Values 0 to 7 pick a fixed action. Every other value, including negative ones, falls to the
     * default branch and opens DeviceNameFragment.
     */
    public final int mode;
    public final GlassesSettingsFragment2 fragment;

    public SettingsClickHandler(GlassesSettingsFragment2 glassesSettingsFragment, int i) {
        super(1);
        this.mode = i;
        this.fragment = glassesSettingsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        GlassesSettingsFragment2 glassesSettingsFragment = this.fragment;
        kotlin.Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached to a context when the click arrives.
                Context requireContext = glassesSettingsFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                ToastUtils.showToastResource(requireContext, R.string.feature_unavailable, null, 6);
                return unit;
            case 1:
                View view2 = (View) obj;
                Intrinsics.checkNotNullParameter(view2, "it");
                // showInContainer receives a new instance on every click, so no state carries over
                // from an earlier visit to the page.
                GyroCalibrationFragment flowBridge = new GyroCalibrationFragment();
                GlassesSettingsFragment2.showInContainer(glassesSettingsFragment, flowBridge);
                return unit;
            case 2:
                View view3 = (View) obj;
                Intrinsics.checkNotNullParameter(view3, "it");
                WebViewFragment webViewFragment = new WebViewFragment();
                GlassesSettingsFragment2.showInContainer(glassesSettingsFragment, webViewFragment);
                return unit;
            case 3:
                View view4 = (View) obj;
                Intrinsics.checkNotNullParameter(view4, "it");
                TimeoutSettingsFragment byteCodec = new TimeoutSettingsFragment();
                GlassesSettingsFragment2.showInContainer(glassesSettingsFragment, byteCodec);
                return unit;
            case 4:
                View view5 = (View) obj;
                Intrinsics.checkNotNullParameter(view5, "it");
                // Three entries, each pairing a key (title, textCancel or textConfirm) with a
                // string already resolved from resources; they are passed to u4_2.a to build the
                // dialog's Bundle.
                Zd.j_2[] pairArr = new Zd.j_2[3];
                String string = glassesSettingsFragment.getString(R.string.disconnect_glasses_title);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string2 = glassesSettingsFragment.getString(R.string.action_cancel);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                String string3 = glassesSettingsFragment.getString(R.string.disconnect_glasses);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                pairArr[0] = new Zd.j_2("title", string);
                pairArr[1] = new Zd.j_2("textCancel", string2);
                pairArr[2] = new Zd.j_2("textConfirm", string3);
                Bundle bundle = u4_2.a(pairArr);
                TwoButtonDialogFragment twoButtonDialogFragment = new TwoButtonDialogFragment();
                // The arguments are set before show, while the dialog is not yet attached to any
                // fragment manager.
                twoButtonDialogFragment.setArguments(bundle);
                twoButtonDialogFragment.callback = new GlassesFragmentLambda(glassesSettingsFragment, 0);
                // The callback and the fragment's loadingDialog field are both set before show, so
                // the fragment holds a reference to the dialog from the moment it is shown.
                glassesSettingsFragment.loadingDialog = twoButtonDialogFragment;
                // Shown through the parent fragment manager under the tag "disconnect_dialog".
                twoButtonDialogFragment.show(glassesSettingsFragment.getParentFragmentManager(), "disconnect_dialog");
                return unit;
            case 5:
                View view6 = (View) obj;
                Intrinsics.checkNotNullParameter(view6, "it");
                SettingsHostFragment settingsHostFragment = new SettingsHostFragment();
                GlassesSettingsFragment2.showInContainer(glassesSettingsFragment, settingsHostFragment);
                return unit;
            case 6:
                View view7 = (View) obj;
                Intrinsics.checkNotNullParameter(view7, "it");
                LanguageSettingsFragment languageSettingsFragment = new LanguageSettingsFragment();
                GlassesSettingsFragment2.showInContainer(glassesSettingsFragment, languageSettingsFragment);
                return unit;
            case 7:
                View view8 = (View) obj;
                Intrinsics.checkNotNullParameter(view8, "it");
                StorageInfoFragment storageInfoFragment = new StorageInfoFragment();
                GlassesSettingsFragment2.showInContainer(glassesSettingsFragment, storageInfoFragment);
                return unit;
            default:
                View view9 = (View) obj;
                Intrinsics.checkNotNullParameter(view9, "it");
                // Any mode not matched above ends here, so an unexpected mode value opens the
                // device-name page rather than failing.
                DeviceNameFragment deviceNameFragment = new DeviceNameFragment();
                GlassesSettingsFragment2.showInContainer(glassesSettingsFragment, deviceNameFragment);
                return unit;
        }
    }
}
