/*
 * A single click listener shared by many screens: each instance pairs a target object with an int
 * kind, and onClick switches on kind, casts target to the class that case expects and runs that
 * screen's action. Most actions close the screen through finish(), onBackPressed() or dismiss().
 * Others lazily build a help or confirmation dialog once per screen and show it, advance a
 * GuideViewModel, or toggle auto color in the curves editor. Kind 15 runs a Kotlin Function0, and
 * any kind outside 0 to 28 builds and toggles the doodle size seek bar.
 */
package app.dispatch;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.dialog2.ConfirmDialog2;
import app.dialog2.DeviceHelpDialog;
import app.dialog2.ItemListDialog;
import app.dialog2.PolicyDialogFragment;

import app.doodle.view.DoodleFragment;
import app.doodle.view.SizeBarListener;

import app.glasses.settings.GlassesSettingsFragment2;
import app.glasses.settings.TimeoutSettingsFragment;
import app.glasses.settings.GyroCalibrationFragment;
import app.glasses.settings.LanguageSettingsFragment;
import app.glasses.settings.ShortcutsFragment;
import app.glasses.settings.WebViewFragment;

import app.glasses.ui.GlassesRingPageFragment;
import app.glasses.ui.GlassesVoiceFragment;
import app.glasses.ui.VoiceGuideFragment;

import app.guide.GuideFragment;
import app.guide.GuideFragment2;
import app.guide.GuideFragment3;
import app.guide.GuideParentLambda;
import app.guide.GuideSimpleFragment;
import app.guide.GuideTipFragment;
import app.guide.NoOpLambda;

import timber.log.Timber;

import wifi.ui.GlassesWifiFragment;

import cn.taltenex.mercury.connectivity.GeneralSettingsRepository;
import cn.taltenex.mercury.connectivity.GeneralSettingsRequest;
import cn.taltenex.mercury.main.ai.myagent.MyAgentActivity;
import cn.taltenex.mercury.main.glasses.BluetoothStateActivity;
import cn.taltenex.mercury.main.glasses.GlassesFragment;
import cn.taltenex.mercury.main.glasses.X2GlassesFragment;
import cn.taltenex.mercury.main.mars.glassesfunction.MarsCameraSettingsActivity;
import cn.taltenex.mercury.main.mars.glassesfunction.MarsGestureKeySettingsActivity;
import cn.taltenex.mercury.main.mars.glassesfunction.MarsGestureSettingsActivity;
import cn.taltenex.mercury.main.mars.glassesfunction.MarsGestureTrackpadSettingsActivity;
import cn.taltenex.mercury.main.mars.glassesfunction.MarsVoiceAssistantActivity;
import cn.taltenex.mercury.main.mars.guide.GuideViewModel;
import cn.taltenex.mercury.remember.CountdownActivity;

import com.amap.api.col._3nl.p6_2;
import com.ralsadex.photos.editor.view.CustomSeekBar;

import editor.curves.AdjustCurvesFragment;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Held as Object because its runtime class depends on kind. Each case casts it, so a target
     * that doesn't match its kind is not caught at construction and fails with ClassCastException
     * only on the first click.
     */
    public final Object target;
    // Selects which click action onClick runs for the target.
    public final int kind;

    /**
     * The parameter type is View.OnCreateContextMenuListener because both Activity and Fragment
     * implement that interface, so this one constructor takes activity and fragment targets alike.
     */
    public ClickHandler(View.OnCreateContextMenuListener target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Trampoline: invoke the wrapped Kotlin Function0.
    public ClickHandler(Function0 action) {
        // Fixing kind at 15 routes every click to the branch that invokes target as a Function0;
        // no other case accepts a Function0 target.
        this.kind = 15;
        this.target = action;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // Each case ends in return, so exactly one action runs per click. Any kind without its own
        // case, negative or above 28, reaches default.
        switch (kind) {
            
            case 0: {
                Activity this$0 = (CountdownActivity) target;
                CountdownActivity countdownActivity = CountdownActivity.currentActivity;
                // checkNotNullParameter throws when target is null, so a null target fails here
                // instead of at a later member access. Kinds 0, 1, 2 and 18 to 22 all close their
                // activity directly with finish().
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.finish();
                return;
            } // end click -> CountdownActivity
            
            case 1: {
                Activity this$0 = (MyAgentActivity) target;
                int initialState = MyAgentActivity.initialState;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.finish();
                return;
            } // end click -> MyAgentActivity
            
            case 2: {
                Activity this$0 = (BluetoothStateActivity) target;
                int defaultValue = BluetoothStateActivity.defaultValue;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.finish();
                return;
            } // end click -> BluetoothStateActivity
            
            case 3: {
                GlassesFragment this$0 = (GlassesFragment) target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The dialog is created only on the first click and cached in helper. The device
                // type is read from GeneralSettingsRepository at that moment and stays in the
                // dialog's arguments under device_type for every later click, even if the setting
                // changes afterwards.
                if (this$0.helper == null) {
                    String deviceType = GeneralSettingsRepository.INSTANCE.getGeneralSettings().getValue().getDeviceType();
                    Intrinsics.checkNotNullParameter(deviceType, "deviceType");
                    DeviceHelpDialog dialog = new DeviceHelpDialog();
                    Bundle bundle = new Bundle();
                    bundle.putString("device_type", deviceType);
                    dialog.setArguments(bundle);
                    this$0.helper = dialog;
                }
                // The isAdded check keeps show from being called on a dialog that is already
                // attached, because DialogFragment.show on an added fragment throws
                // IllegalStateException.
                if (!this$0.helper.isAdded()) {
                    this$0.helper.show(this$0.getParentFragmentManager(), "VolumeGuideDialog");
                }
                return;
            } // end click -> GlassesFragment
            
            case 4: {
                X2GlassesFragment this$0 = (X2GlassesFragment) target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Same create-once-then-show steps as kind 3, cached in
                // X2GlassesFragment.deviceHelpDialog. Both cases show on the parent fragment
                // manager under the tag VolumeGuideDialog.
                if (this$0.deviceHelpDialog == null) {
                    String deviceType = GeneralSettingsRepository.INSTANCE.getGeneralSettings().getValue().getDeviceType();
                    Intrinsics.checkNotNullParameter(deviceType, "deviceType");
                    DeviceHelpDialog dialog = new DeviceHelpDialog();
                    Bundle bundle = new Bundle();
                    bundle.putString("device_type", deviceType);
                    dialog.setArguments(bundle);
                    this$0.deviceHelpDialog = dialog;
                }
                if (!this$0.deviceHelpDialog.isAdded()) {
                    this$0.deviceHelpDialog.show(this$0.getParentFragmentManager(), "VolumeGuideDialog");
                }
                return;
            } // end click -> X2GlassesFragment
            
            case 5: {
                Fragment this$0 = (GyroCalibrationFragment) target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Kinds 5, 6, 8, 9, 10 and 12 go back through the host activity's onBackPressed,
                // which lets the activity's back handling, such as popping a fragment back stack,
                // run first. requireActivity throws IllegalStateException if the fragment is no
                // longer attached.
                this$0.requireActivity().onBackPressed();
                return;
            } // end click -> GyroCalibrationFragment
            
            case 6: {
                Fragment this$0 = (LanguageSettingsFragment) target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.requireActivity().onBackPressed();
                return;
            } // end click -> LanguageSettingsFragment
            
            case 7: {
                ShortcutsFragment this$0 = (ShortcutsFragment) target;
                Application application = ShortcutsFragment.appContext;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Fragment shownDialog = this$0.dialog;
                // Back is skipped while the fragment's dialog is up. A visible dialog returns at
                // once, and so does one whose Dialog is still showing. With dialog null, or
                // created but neither visible nor showing, the click goes back.
                if (shownDialog == null || !shownDialog.isVisible()) {
                    DialogFragment dialogFragment = this$0.dialog;
                    if (dialogFragment != null) {
                        Dialog dialog = dialogFragment.getDialog();
                        if (dialog != null && dialog.isShowing()) {
                            return;
                        }
                    }
                    this$0.requireActivity().onBackPressed();
                    return;
                }
                return;
            } // end click -> ShortcutsFragment
            
            case 8: {
                TimeoutSettingsFragment this$0 = (TimeoutSettingsFragment) target;
                Application application = TimeoutSettingsFragment.appContext;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.requireActivity().onBackPressed();
                return;
            } // end click -> GlassesTimeoutFragment
            
            case 9: {
                Fragment this$0 = (WebViewFragment) target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.requireActivity().onBackPressed();
                return;
            } // end click -> WebViewFragment
            
            case 10: {
                Fragment this$0 = (GlassesSettingsFragment2) target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.requireActivity().onBackPressed();
                return;
            } // end click -> GlassesSettingsFragment2
            
            case 11: {
                Fragment this$0 = (GlassesVoiceFragment) target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Kinds 11, 13, 14 and 25 call finish, which closes the whole host activity, so
                // any fragment below this one in the same activity closes with it.
                this$0.requireActivity().finish();
                return;
            } // end click -> GlassesVoiceFragment
            
            case 12: {
                Fragment this$0 = (GlassesRingPageFragment) target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.requireActivity().onBackPressed();
                return;
            } // end click -> GlassesRingPageFragment
            
            case 13: {
                Fragment this$0 = (VoiceGuideFragment) target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.requireActivity().finish();
                return;
            } // end click -> VoiceGuideFragment
            
            case 14: {
                Fragment this$0 = (GlassesWifiFragment) target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.requireActivity().finish();
                return;
            } // end click -> GlassesWifiFragment
            
            case 15: {
                ((Function0) target).invoke();
                return;
            } // end click -> lambda
            
            case 16: {
                PolicyDialogFragment this$0 = (PolicyDialogFragment) target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Kinds 16 and 17 close their dialog fragment with dismiss instead of closing the
                // host activity.
                this$0.dismiss();
                return;
            } // end click -> PolicyDialogFragment
            
            case 17: {
                ItemListDialog this$0 = (ItemListDialog) target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.dismiss();
                return;
            } // end click -> ItemListDialog
            
            case 18: {
                MarsCameraSettingsActivity this$0 = (MarsCameraSettingsActivity) target;
                int defaultValue = MarsCameraSettingsActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.finish();
                return;
            } // end click -> MarsCameraSettingsActivity
            
            case 19: {
                MarsGestureKeySettingsActivity this$0 = (MarsGestureKeySettingsActivity) target;
                int defaultValue = MarsGestureKeySettingsActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.finish();
                return;
            } // end click -> MarsGestureKeySettingsActivity
            
            case 20: {
                MarsGestureSettingsActivity this$0 = (MarsGestureSettingsActivity) target;
                int defaultValue = MarsGestureSettingsActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.finish();
                return;
            } // end click -> MarsGestureSettingsActivity
            
            case 21: {
                MarsGestureTrackpadSettingsActivity this$0 = (MarsGestureTrackpadSettingsActivity) target;
                int defaultValue = MarsGestureTrackpadSettingsActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.finish();
                return;
            } // end click -> MarsGestureTrackpadSettingsActivity
            
            case 22: {
                MarsVoiceAssistantActivity this$0 = (MarsVoiceAssistantActivity) target;
                int defaultMode = MarsVoiceAssistantActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.finish();
                return;
            } // end click -> MarsVoiceAssistantActivity
            
            case 23: {
                AdjustCurvesFragment this$0 = (AdjustCurvesFragment) target;
                // Objects.requireNonNull throws NullPointerException for a null target.
                Objects.requireNonNull(this$0);
                // The next auto color state is the inverse of the clicked view's selection, so a
                // click on an unselected button gives true. That value goes to the view model and
                // to autoColorButton, and only then does loadPreviewBitmap redraw the preview.
                boolean autoColor = !v.isSelected();
                this$0.viewModel.setEnabled(autoColor);
                this$0.autoColorButton.setSelected(autoColor);
                this$0.loadPreviewBitmap();
                return;
            } // end click -> AdjustCurvesFragment
            
            case 24: {
                GuideFragment2 this$0 = (GuideFragment2) target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ((GuideViewModel) this$0.guideViewModel.getValue()).advanceGuide();
                return;
            } // end click -> GuideFragment2
            
            case 25: {
                Fragment this$0 = (GuideSimpleFragment) target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.requireActivity().finish();
                return;
            } // end click -> GuideSimpleFragment
            
            case 26: {
                GuideTipFragment this$0 = (GuideTipFragment) target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The confirmation dialog is built once and cached in stateHolder. It gets a
                // message, an empty second text and two button labels, with
                // GuideParentLambda(this$0, 0) and NoOpLambda.instance passed after them.
                if (this$0.stateHolder == null) {
                    Context context = this$0.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    ConfirmDialog2 confirmDialog = new ConfirmDialog2(
                        context,
                        "通话结束后将自动继续新手引导，确定要提前退出吗？",
                        "",
                        "再等等",
                        "退出新手引导",
                        new GuideParentLambda(this$0, 0),
                        NoOpLambda.instance,
                        2
                    );

                    this$0.stateHolder = confirmDialog;
                }
                Dialog dialog = this$0.stateHolder;
                // The dialog is shown before the binding check, so when binding is unset the
                // dialog is already on screen when the exception below is thrown.
                dialog.show();
                p6_2 toolBarBinding = this$0.binding;
                if (toolBarBinding != null) {
                    ((LinearLayout) toolBarBinding.c).setVisibility(View.INVISIBLE);
                    return;
                } else {
                    // throwUninitializedPropertyAccessException always throws, so the throw null
                    // after it never runs; it only closes the branch for Java's flow rules.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } // end click -> GuideTipFragment
            
            case 27: {
                GuideFragment3 this$0 = (GuideFragment3) target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ((GuideViewModel) this$0.viewModelDelegate.getValue()).advanceGuide();
                return;
            } // end click -> GuideFragment3
            
            case 28: {
                GuideFragment this$0 = (GuideFragment) target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ((GuideViewModel) this$0.viewModelLazy.getValue()).advanceGuide();
                return;
            } // end click -> GuideFragment
            
            default: {
                DoodleFragment this$0 = (DoodleFragment) target;
                Objects.requireNonNull(this$0);
                // The clicked view's selection is toggled here, and selected keeps the value from
                // before the toggle for the visibility step at the end.
                boolean selected = v.isSelected();
                v.setSelected(!selected);
                // The seek bar is built only on the first click and then reused; later clicks only
                // change its visibility.
                if (this$0.sizeSeekBar == null) {
                    CustomSeekBar customSeekBar = new CustomSeekBar(this$0.editorActivity);
                    this$0.sizeSeekBar = customSeekBar;
                    customSeekBar.setClipChildren(false);
                    this$0.sizeSeekBar.max = 20;
                    // The underlying seekBar counts from zero, so its max is 20 minus min. With
                    // min 2, progress runs from 0 to 18 for sizes 2 to 20.
                    this$0.sizeSeekBar.seekBar.setMax(20 - this$0.sizeSeekBar.min);
                    this$0.sizeSeekBar.itemViews.add(this$0.sizeIndicator);
                    this$0.sizeSeekBar.itemListeners.add(
                        new SizeBarListener(this$0));
                    Context context = this$0.appContext;
                    // Starts at 0, which is Configuration.ORIENTATION_UNDEFINED, so a null
                    // appContext falls through to the portrait layout.
                    int orientation = 0;
                    if (context == null) {
                        Timber.d("DisplayUtils", "isLandScape: context is null, return false");
                    } else {
                        orientation =
                            context.getResources().getConfiguration().orientation;
                    }
                    // In landscape the bar uses loadLayout(0, 1) and is added with WRAP_CONTENT
                    // width and MATCH_PARENT height (-2, -1). Otherwise it uses loadLayout(0, 0)
                    // with MATCH_PARENT width and WRAP_CONTENT height (-1, -2).
                    if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        this$0.sizeSeekBar.loadLayout(0, 1);
                        this$0.sizeBarContainer.addView(this$0.sizeSeekBar, -2, -1);
                    } else {
                        this$0.sizeSeekBar.loadLayout(0, 0);
                        this$0.sizeBarContainer.addView(this$0.sizeSeekBar, -1, -2);
                    }
                    int savedSize = this$0.viewModel.sizeIndex;
                    // A saved sizeIndex above 0 is restored by subtracting min to get seekBar
                    // progress; 0 or less falls back to size 10. With min 2, a saved 8 gives
                    // progress 6 and the fallback gives 8.
                    if (savedSize > 0) {
                        this$0.sizeSeekBar.seekBar.setProgress(savedSize - this$0.sizeSeekBar.min);
                    } else {
                        this$0.sizeSeekBar.seekBar.setProgress(10 - this$0.sizeSeekBar.min);
                    }
                }
                // Visibility follows the state from before the toggle. A button that was
                // unselected becomes selected and shows the bar; a selected one becomes unselected
                // and removes the bar with GONE.
                this$0.sizeSeekBar.setVisibility(selected ? View.GONE : View.VISIBLE);
                return;
            } // end default click -> DoodleFragment
            
        }
    }
}
