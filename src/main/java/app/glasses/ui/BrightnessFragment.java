/*
 * Shows a brightness screen with a seek bar and a percent label, writing brightness to
 * GeneralStatusRepository through SeekBarListener mode 0 and BrightnessSaveSuspend. onCreateView
 * must run first: it inflates the layout and sets binding and toolbarBinding, which onViewCreated
 * then requires. onViewCreated launches StartedSliderLauncher in the view lifecycle scope, sets
 * the toolbar title and click action, and attaches the listener. adjusting is set while the user
 * drags and cleared when the save coroutine runs; animator, when present, is cancelled on touch
 * and when the view is destroyed.
 */
package app.glasses.ui;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.material.appbar.MaterialToolbar;

import app.dialog4.BaseFragment;
import app.dispatch.LambdaDispatcher;
import app.misc.ViewClicks;
import app.misc.ViewFinder;
import app.relay.BrightnessBinding;
import app.relay.RelayController;
import cn.taltenex.mercury.R;
import coroutines.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class BrightnessFragment extends BaseFragment {
    /**
     * Set true by SeekBarListener on each user-driven progress change and reset to false by
     * BrightnessSaveSuspend after release.
     */
    public boolean adjusting;
    /**
     * May be null; cancelled when a drag starts on the seek bar and in onDestroyView.
     */
    public ObjectAnimator animator;
    public BrightnessBinding binding;
    /**
     * Activity-scoped view model: store, factory and extras all come from the host activity
     * through FragmentStoreLambda.
     */
    public final ViewModelLazy<VolumeViewModel> viewModelLazy;
    /**
     * Wraps the toolbar found in the root layout; its store field holds the MaterialToolbar used
     * for title and clicks.
     */
    public RelayController toolbarBinding;

    public BrightnessFragment() {
        KClass kClass = Reflection.getOrCreateKotlinClass(VolumeViewModel.class);
        // ViewModelLazy takes store, factory and extras in that order, hence kinds 0, 2 and 1; the
        // view model is created only on the first getValue.
        viewModelLazy = new ViewModelLazy(kClass, new FragmentStoreLambda(this, 0), new FragmentStoreLambda(this, 2), new FragmentStoreLambda(this, 1));
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflates with the context from requireContext and no parent, so the root is not attached
        // here; the returned view is added by the fragment machinery.
        LayoutInflater from = LayoutInflater.from(requireContext());
        View inflate = from.inflate(R.layout.fragment_browser_2, (ViewGroup) null, false);
        // i always holds the id being looked up, so the exception at the end names the first
        // missing view; the nested checks stop at the first null.
        int i = R.id.appBarLayout;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.find(R.id.appBarLayout, inflate);
        if (constraintLayout != null) {
            i = R.id.backIcon;
            ImageView imageView = (ImageView) ViewFinder.find(R.id.backIcon, inflate);
            if (imageView != null) {
                i = R.id.seekBar;
                SeekBar seekBar = (SeekBar) ViewFinder.find(R.id.seekBar, inflate);
                if (seekBar != null) {
                    i = R.id.title;
                    TextView textView = (TextView) ViewFinder.find(R.id.title, inflate);
                    if (textView != null) {
                        i = R.id.valueText;
                        TextView textView2 = (TextView) ViewFinder.find(R.id.valueText, inflate);
                        if (textView2 != null) {
                            i = R.id.viewGroupMain;
                            View find = ViewFinder.find(R.id.viewGroupMain, inflate);
                            if (find != null) {
                                // Every required child exists; the root itself is cast to
                                // ConstraintLayout, so the layout root must be one.
                                ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate;
                                // binding keeps the seek bar, value text and main view group;
                                // appBarLayout, backIcon and title are only checked for presence.
                                this.binding = new BrightnessBinding(constraintLayout2, seekBar, textView2, find, 12);
                                this.toolbarBinding = RelayController.bindToolbar(constraintLayout2);
                                BrightnessBinding brightnessBinding = this.binding;
                                if (brightnessBinding != null) {
                                    ConstraintLayout constraintLayout3 = (ConstraintLayout) brightnessBinding.constraintLayout;
                                    Intrinsics.checkNotNullExpressionValue(constraintLayout3, "getRoot(...)");
                                    return constraintLayout3;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; getResourceName turns the id in i into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        // Stops any running animation before the views it may be driving are torn down.
        ObjectAnimator objectAnimator = this.animator;
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
        super.onDestroyView();
    }

    @Override // app.dialog4.BaseFragment, androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // Launched in the view lifecycle scope, so the coroutine is cancelled when the view is
        // destroyed rather than when the fragment is.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, null, new StartedSliderLauncher(this, null), 3);
        RelayController relayController = this.toolbarBinding;
        // toolbarBinding is set in onCreateView; this check throws if onViewCreated runs without
        // it.
        if (relayController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
            throw null;
        }
        String string = getString(R.string.brightness);
        MaterialToolbar materialToolbar = (MaterialToolbar) relayController.store;
        materialToolbar.setTitle(string);
        RelayController relayController2 = this.toolbarBinding;
        if (relayController2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
            throw null;
        }
        ViewClicks.bindClick((MaterialToolbar) relayController2.store, new LambdaDispatcher(this, 15));
        BrightnessBinding brightnessBinding = this.binding;
        if (brightnessBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Removes the seek bar's built-in padding so its track fills the bar's bounds.
        brightnessBinding.seekBar.setPadding(0, 0, 0, 0);
        BrightnessBinding brightnessBinding2 = this.binding;
        if (brightnessBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Mode 0 routes seek bar events to this fragment: live percent text and brightness writes
        // while dragging, then a save coroutine on release.
        SeekBarListener seekBarListener = new SeekBarListener(this, 0);
        brightnessBinding2.seekBar.setOnSeekBarChangeListener(seekBarListener);
    }
}
