/*
 * Dispatches clicks on the glasses screen according to the action number fixed at construction.
 * Actions 0 and 1 both start the countdown screen from the host activity, and 2 asks the update
 * manager for an update check. Action 3 builds and shows a service dialog whose text carries a
 * colored span and a clickable span. Any other number shows the device help dialog, creating and
 * caching it on the fragment the first time. Every path reads the fragment at click time, so
 * requireActivity and requireContext throw IllegalStateException if the fragment is no longer
 * attached.
 */
package app.mars.glasses;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.countdown.CountdownLauncher;
import app.fota.UpdateManager;
import app.glasses.ui.ClickActionSpan;
import app.misc.ViewClicks;
import app.update.CancelDialogListener;
import app.update.DialogHolder;
import app.dialog2.DeviceHelpDialog;
import cn.taltenex.mercury.R;

import cn.taltenex.mercury.connectivity.GeneralSettingsRepository;
import cn.taltenex.mercury.connectivity.GeneralSettingsRequest;
import cn.taltenex.mercury.main.mars.MarsGlassesFragment;
import cn.taltenex.mercury.remember.CountdownActivity;
import kotlin.jvm.internal.Intrinsics;

public final class MarsClickHandler implements View.OnClickListener {
    /**
     * Selects the onClick branch: 0 and 1 behave the same, 2 and 3 each have their own path, and
     * any other value falls to default.
     */
    public final int action;
    public final MarsGlassesFragment fragment;

    public MarsClickHandler(MarsGlassesFragment marsGlassesFragment, int flag) {
        this.action = flag;
        this.fragment = marsGlassesFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                {
                    Fragment fragment = this.fragment;
                    CountdownActivity companion = CountdownActivity.Companion;
                    FragmentActivity activity = fragment.requireActivity();
                    CountdownLauncher.start(activity);
                    return;
                }
            case 1:
                {
                    Fragment fragment = this.fragment;
                    CountdownActivity companion = CountdownActivity.Companion;
                    FragmentActivity activity = fragment.requireActivity();
                    CountdownLauncher.start(activity);
                    return;
                }
            case 2:
                {
                    MarsGlassesFragment fragment = this.fragment;
                    UpdateManager updateManager = fragment.getUpdateManager();
                    Context context = fragment.requireContext();
                    // The source tag from_main is passed with the context for this check.
                    updateManager.checkUpdate(context, "from_main");
                    return;
                }
            case 3:
                {
                    Fragment fragment = this.fragment;
                    // The new dialog is stored in the static DialogHolder.dialog, replacing any
                    // earlier reference. Each later step rereads that field and skips itself when
                    // the field is null.
                    Context context = fragment.requireContext();
                    (DialogHolder.dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar))
                            .setContentView(R.layout.mars_click_handler);
                    String message = context.getString(R.string.glasses_service_message);
                    SpannableString messageSpan = new SpannableString(message);
                    String highlight = context.getString(R.string.glasses_service_highlight);
                    int highlightStart = we.g_2.w(message, highlight, 0, false, 6);
                    // The highlight span starts at highlightStart and runs for the length of the
                    // highlight string. For example, a 4-character highlight at offset 10 covers
                    // 10 to 14, with the end exclusive.
                    int highlightEnd = highlight.length() + highlightStart;
                    // -65536 is the ARGB int for opaque red, and 33 is
                    // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge would not
                    // take the color.
                    messageSpan.setSpan(new ForegroundColorSpan(-65536), highlightStart, highlightEnd, 33);
                    Dialog dialog = DialogHolder.dialog;
                    if (dialog != null) {
                        TextView textView = (TextView) dialog.findViewById(R.id.mars_click_handler_view_2);
                        if (textView != null) {
                            textView.setText(messageSpan);
                        }
                    }
                    String contact = context.getString(R.string.glasses_service_phone);
                    SpannableString contactSpan = new SpannableString(contact);
                    int phoneStart = we.g_2.w(contact, "555-0100100", 0, false, 6);
                    // The clickable span covers 11 characters from phoneStart, which is exactly
                    // the length of the literal searched for, using the same exclusive flags.
                    contactSpan.setSpan(new ClickActionSpan(context, 3), phoneStart, phoneStart + 11, 33);
                    Dialog dialog1 = DialogHolder.dialog;
                    if (dialog1 != null) {
                        TextView textView = (TextView) dialog1.findViewById(R.id.mars_click_handler_view);
                        if (textView != null) {
                            textView.setText(contactSpan);
                            // LinkMovementMethod lets the TextView pass taps to clickable spans. A
                            // highlight color of 0 is fully transparent, so a tap leaves no
                            // colored background.
                            textView.setMovementMethod(LinkMovementMethod.getInstance());
                            textView.setHighlightColor(0);
                        }
                    }
                    Dialog dialog2 = DialogHolder.dialog;
                    if (dialog2 != null) {
                        ImageView imageView = (ImageView) dialog2.findViewById(R.id.mars_click_handler_iv_close);
                        if (imageView != null) {
                            // The close icon and the bottom text get different
                            // CancelDialogListener instances: cancelProgress here and cancelPrompt
                            // below.
                            ViewClicks.setOnClick(imageView, CancelDialogListener.cancelProgress);
                        }
                    }
                    Dialog dialog3 = DialogHolder.dialog;
                    if (dialog3 != null) {
                        TextView textView = (TextView) dialog3.findViewById(R.id.mars_click_handler_view_3);
                        if (textView != null) {
                            ViewClicks.setOnClick(textView, CancelDialogListener.cancelPrompt);
                        }
                    }
                    Dialog dialog4 = DialogHolder.dialog;
                    if (dialog4 != null) {
                        // A non-cancelable dialog is not dismissed by back press or outside
                        // touches, so closing it relies on its own controls.
                        dialog4.setCancelable(false);
                    }
                    Dialog dialog5 = DialogHolder.dialog;
                    if (dialog5 != null) {
                        dialog5.show();
                    }
                    return;
                }
            default:
                {
                    MarsGlassesFragment fragment = this.fragment;
                    // This flag is set before any check, so the request is recorded even when the
                    // dialog is already showing.
                    fragment.volumeGuideRequested = true;
                    // The dialog is built once per fragment, and device_type is read from general
                    // settings only at that moment. A later settings change does not reach the
                    // cached instance's arguments.
                    if (fragment.deviceHelpDialog == null) {
                        String deviceType = GeneralSettingsRepository.INSTANCE.getGeneralSettings()
                                .getValue().getDeviceType();
                        DeviceHelpDialog guideDialog = new DeviceHelpDialog();
                        Bundle bundle = new Bundle();
                        bundle.putString("device_type", deviceType);
                        guideDialog.setArguments(bundle);
                        fragment.deviceHelpDialog = guideDialog;
                    }
                    Fragment guide = fragment.deviceHelpDialog;
                    Intrinsics.checkNotNull(guide);
                    // The isAdded check prevents showing the same DialogFragment twice, which the
                    // fragment manager rejects with an IllegalStateException.
                    if (!guide.isAdded()) {
                        DialogFragment guide1 = fragment.deviceHelpDialog;
                        Intrinsics.checkNotNull(guide1);
                        guide1.show(fragment.getParentFragmentManager(), "VolumeGuideDialog");
                    }
                    return;
                }
        }
    }
}
