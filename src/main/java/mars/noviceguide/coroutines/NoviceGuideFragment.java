/*
 * Fragment page of the novice guide that inflates its own layout, binds six child views into a
 * GuideBinding and wires text and click handlers onto them. Its view model comes from the host
 * activity's ViewModelStore through a ViewModelLazy, so every fragment of that activity asking for
 * MarsNoviceGuideViewModel gets the same instance. onCreateView must run before onViewCreated,
 * because each step there reads binding and throws if it is unset. Clicks reach the view model
 * through NoviceGuideClickHandler, and two coroutines start once the view exists.
 */
package mars.noviceguide.coroutines;

import app.camera.GuideBinding;
import app.camera.StringHelper;
import androidx.lifecycle.ViewModelLazy;

import app.misc.ViewClicks;
import app.misc.ViewFinder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.f0_2;

import cn.taltenex.mercury.main.mars.noviceguide.MarqueeTextView;
import cn.taltenex.mercury.main.mars.noviceguide.MarsNoviceGuideViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import coroutine.scope.CoroutineLauncher;

import actions.ClickAction;
import cn.taltenex.mercury.R;

public final class NoviceGuideFragment extends BaseHiltFragment {
    public GuideBinding binding;
    /**
     * Resolved on the first getValue, which needs the fragment attached because the providers call
     * requireActivity.
     */
    public final ViewModelLazy viewModelDelegate;

    public NoviceGuideFragment() {
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(MarsNoviceGuideViewModel.class);
        FragmentActivityProvider storeProvider = new FragmentActivityProvider(this, 0);
        FragmentActivityProvider extrasProvider = new FragmentActivityProvider(this, 1);
        FragmentActivityProvider factoryProvider = new FragmentActivityProvider(this, 2);
        // ViewModelLazy takes store, factory and extras in that order, so the providers built with
        // 0, 2 and 1 are passed in that sequence.
        viewModelDelegate = new ViewModelLazy(viewModelClass, storeProvider, factoryProvider, extrasProvider);
    }

    @Override
    public final void onBackPressed() {
        // If the parent manager's back stack has entries, one is popped and the base back handling
        // is skipped. Only with an empty stack does the base class handle back.
        int count = getParentFragmentManager().getBackStackEntryCount();
        if (count > 0) {
            getParentFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The given inflater is only null-checked; inflation goes through the fragment context
        // with no parent. As a result, container layout params are not applied to the root.
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.novice_guide_fragment, null, false);
        // i always holds the id being looked up, so when a lookup returns null the exception below
        // names that view. For example, a missing btn_close leaves i at R.id.btn_close.
        int i = R.id.novice_guide_fragment_view;
        AppCompatButton button = (AppCompatButton) ViewFinder.findChildViewById(R.id.novice_guide_fragment_view, view);
        if (button != null) {
            i = R.id.appbar_skip;
            TextView appbarSkip = (TextView) ViewFinder.findChildViewById(R.id.appbar_skip, view);
            if (appbarSkip != null) {
                i = R.id.btn_close;
                ImageView btnClose = (ImageView) ViewFinder.findChildViewById(R.id.btn_close, view);
                if (btnClose != null) {
                    i = R.id.long_press_desc;
                    TextView longPressDesc = (TextView) ViewFinder.findChildViewById(R.id.long_press_desc, view);
                    if (longPressDesc != null) {
                        i = R.id.marquee_rotate;
                        MarqueeTextView marqueeRotate = (MarqueeTextView) ViewFinder.findChildViewById(R.id.marquee_rotate, view);
                        if (marqueeRotate != null) {
                            i = R.id.sec_hold_start_ms;
                            TextView secHoldStartMs = (TextView) ViewFinder.findChildViewById(R.id.sec_hold_start_ms, view);
                            if (secHoldStartMs != null) {
                                // The layout root must be a LinearLayout, or this cast throws
                                // ClassCastException.
                                LinearLayout root = (LinearLayout) view;
                                this.binding = new GuideBinding(root, button, appbarSkip, btnClose, longPressDesc, marqueeRotate, secHoldStartMs, 16);
                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup failed. getResourceName turns the id in i into its
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // One coroutine is launched with f0_2.i of the view lifecycle owner and the next with
        // f0_2.i of the fragment itself, so they are bound to different owners.
        CoroutineLauncher.launch(f0_2.i(viewLifecycleOwner), null, null, new ViewLifecycleCoroutine(this, null), 3);
        // requireContext is called only for its check, which throws IllegalStateException if the
        // fragment has no host. The returned context is discarded.
        Intrinsics.checkNotNullExpressionValue(requireContext(), "requireContext(...)");
        CoroutineLauncher.launch(f0_2.i(this), null, null, new DelayedButtonRevealCoroutine(this, null), 3);
        GuideBinding binding = this.binding;
        // Each read of binding repeats this check. If onCreateView has not set it, the Kotlin
        // runtime throws UninitializedPropertyAccessException naming binding.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String string = getString(R.string.guide_bind_title);
        binding.longPressDesc.setText(string);
        GuideBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The description and hint are joined with a newline into one text for secHoldStartMs.
        String joined = StringHelper.joinThree(getString(R.string.guide_bind_description), "\n", getString(R.string.guide_bind_hint));
        binding2.secHoldStartMs.setText(joined);
        GuideBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The close button uses handler 0, which clears pendingState and sends StepSkipped.
        ViewClicks.setOnClick(binding3.btnClose, new NoviceGuideClickHandler(this, 0));
        GuideBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The main button uses handler 1, which adds one to statusState on each click.
        ViewClicks.setOnClick(binding4.button, new NoviceGuideClickHandler(this, 1));
        GuideBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // ClickAction is given this fragment and 5 and set as the marquee view's plain click
        // listener.
        ClickAction optionClickListener = new ClickAction(this, 5);
        binding5.marqueeRotate.setOnClickListener(optionClickListener);
    }
}
