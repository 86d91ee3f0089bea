/*
 * Shows the gyroscope calibration screen for the glasses. When its view is created, it turns
 * fullscreen off and pushes a GyroCalibrationResponse of "enter" to BleResponsePipeline.INSTANCE.
 * It also prepares two PAG animations and starts a RepeatLifecycleCollector in the view lifecycle
 * scope. When the view is destroyed, it dismisses the progress dialog, pushes "exit", pauses both
 * animations and turns fullscreen back on. The enter and exit pushes follow the view's lifecycle
 * rather than the fragment's, and a true exiting flag makes Back do nothing.
 */
package app.glasses.settings;

import cn.taltenex.mercury.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import A.k0_2;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.f0_2;

import cn.taltenex.mercury.connectivity.BleResponsePipeline;
import cn.taltenex.mercury.connectivity.GyroCalibrationResponse;
import cn.taltenex.mercury.main.glasses.settings.SettingsViewModel;

import com.google.android.material.appbar.MaterialToolbar;

import app.dialog3.InfoDialog;
import app.dispatch.ClickHandler;
import app.dispatch.LambdaDispatcher;
import app.gesture.GestureRowBinding;
import app.misc.ViewClicks;
import app.misc.ViewFinder;
import app.misc.WindowUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.libpag.PAGImageView;

import ye.A_2;
import ye.D_2;
import ye.h0_2;

import zf.d_2;

public final class GyroCalibrationFragment extends HiltPairingFragment {
    /**
     * Set by onCreateView. GyroStartAnimationCollector also reads it through its host reference,
     * so it must be set before the animation job runs.
     */
    public GestureRowBinding binding;
    /**
     * Progress dialog, if one was shown; onDestroyView dismisses it, allowing state loss.
     */
    public InfoDialog progressDialog;
    public D_2 stateJob;
    /**
     * While true, onBackPressed leaves the back stack untouched.
     */
    public boolean exiting;
    /**
     * Job of the current view's animation collector, replaced on each onViewCreated.
     */
    public D_2 animationJob;
    // Set once the glasses report the calibration finished (CalibrationTextUpdater).
    public boolean calibrationFinished;
    public final k0_2 viewModel$delegate = new k0_2(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), new ActivityAccessor(this, 1), new ActivityAccessor(this, 3), new ActivityAccessor(this, 2));

    @Override
    public final void onBackPressed() {
        if (!this.exiting) {
            getParentFragmentManager().popBackStack();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        d_2.a.a("onCreate()");
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent and attach false, so the fragment manager attaches the root it
        // receives.
        View view = inflater.inflate(R.layout.fragment_gyro_calibration, (ViewGroup) null, false);

        // i starts at the cancel button's ID, and each else branch sets it to the view whose
        // lookup failed, so the exception names that view. For example, a missing header leaves i
        // as R.id.header.
        int i = R.id.button_cancel_gyro_calibration;
        AppCompatButton buttonCancel = (AppCompatButton) ViewFinder.find(R.id.button_cancel_gyro_calibration, view);
        if (buttonCancel != null) {
            Guideline guidelineLeft = (Guideline) ViewFinder.find(R.id.guideline_start, view);
            if (guidelineLeft != null) {
                PAGImageView gyroAnimationBg = (PAGImageView) ViewFinder.find(R.id.gyro_animation_bg, view);
                if (gyroAnimationBg != null) {
                    PAGImageView gyroStartAnimationBg = (PAGImageView) ViewFinder.find(R.id.gyro_start_animation_bg, view);
                    if (gyroStartAnimationBg != null) {
                        MaterialToolbar gyroToolbar = (MaterialToolbar) ViewFinder.find(R.id.gyro_toolbar, view);
                        if (gyroToolbar != null) {
                            TextView header = (TextView) ViewFinder.find(R.id.header, view);
                            if (header != null) {
                                binding = new GestureRowBinding((ConstraintLayout) view, buttonCancel, gyroAnimationBg, gyroStartAnimationBg, gyroToolbar, header, 16);
                                ConstraintLayout root = (ConstraintLayout) view;
                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                return root;
                            }
                            i = R.id.header;
                        } else {
                            i = R.id.gyro_toolbar;
                        }
                    } else {
                        i = R.id.gyro_start_animation_bg;
                    }
                } else {
                    i = R.id.gyro_animation_bg;
                }
            } else {
                i = R.id.guideline_start;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroy() {
        super.onDestroy();
        d_2.a.a("onDestroy()");
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        d_2.a.a("onDestroyView()");
        // The dismissal is wrapped so that a failure is only logged, and the exit push, animation
        // pauses and fullscreen restore still run.
        try {
            InfoDialog infoDialog = this.progressDialog;
            if (infoDialog != null) {
                infoDialog.dismissAllowingStateLoss();
            }
        } catch (Exception e) {
            d_2.a.c(e);
        }
        viewModel$delegate.getValue();
        // Sent on every view teardown, whether or not calibrationFinished was set.
        BleResponsePipeline.INSTANCE.push(new GyroCalibrationResponse("exit"));
        GestureRowBinding gestureRowBinding = this.binding;
        if (gestureRowBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Both animations are paused while binding still refers to them, before
        // super.onDestroyView runs.
        gestureRowBinding.gyroStartAnimationBg.pause();
        GestureRowBinding gestureRowBinding2 = this.binding;
        if (gestureRowBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        PAGImageView pAGImageView = gestureRowBinding2.gyroAnimationBg;
        pAGImageView.pause();
        super.onDestroyView();

        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        // Undoes the setFullscreen(false) made in onViewCreated.
        WindowUtils.setFullscreen(requireActivity, true);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        d_2.a.a("onViewCreated()");
        GestureRowBinding gestureRowBinding = this.binding;
        if (gestureRowBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        gestureRowBinding.gyroToolbar.setNavigationOnClickListener(new ClickHandler(this,5));
        GestureRowBinding gestureRowBinding2 = this.binding;
        if (gestureRowBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The toolbar back arrow and the cancel button get separate handlers: ClickHandler index 5
        // and LambdaDispatcher index 11.
        ViewClicks.bindClick(gestureRowBinding2.buttonCancel, new LambdaDispatcher(this,11));
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        WindowUtils.setFullscreen(requireActivity, false);
        viewModel$delegate.getValue();
        // Pairs with the "exit" push in onDestroyView.
        BleResponsePipeline.INSTANCE.push(new GyroCalibrationResponse("enter"));
        final h0_2 existingJob = this.animationJob;
        if (existingJob != null) {
            // A job kept from an earlier view is passed to b(null) before the new one is stored,
            // so animationJob only refers to the latest view's collector.
            existingJob.b(null);
        }
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "getViewLifecycleOwner(...)");
        this.animationJob = A_2.w(f0_2.i(lifecycleOwner), null, null, new RepeatLifecycleCollector(this, null), 3);
        GestureRowBinding gestureRowBinding3 = this.binding;
        if (gestureRowBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        PAGImageView gyroStartAnimationBg = gestureRowBinding3.gyroStartAnimationBg;
        gyroStartAnimationBg.setPath("assets://pag/gyroscope_starting_bmp.pag");
        gyroStartAnimationBg.pause();
        // The starting animation plays once. The looping one below uses a repeat count of 0, which
        // libpag treats as endless.
        gyroStartAnimationBg.setRepeatCount(1);
        gyroStartAnimationBg.setCurrentFrame(0);
        GestureRowBinding gestureRowBinding4 = this.binding;
        if (gestureRowBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        PAGImageView gyroAnimationBg = gestureRowBinding4.gyroAnimationBg;
        gyroAnimationBg.setPath("assets://pag/gyroscope_bmp.pag");
        gyroAnimationBg.pause();
        gyroAnimationBg.setRepeatCount(0);
        gyroAnimationBg.setCurrentFrame(0);
        // The loop stays paused on frame 0 at zero alpha until GyroStartAnimationCollector plays
        // it and raises its alpha to 1.
        gyroAnimationBg.setAlpha(0.0f);
    }
}
