/*
 * Three-step restore guide screen. onCreateView inflates restore_guide_fragment, looks up every
 * required child view and wraps them, with a toolbar binding, in a FragmentPagAnimationBinding; a
 * missing view aborts with that id's resource name. onViewCreated relies on both bindings: it sets
 * up the toolbar and step texts, wires a PageAnimationClickHandler to the start button and to each
 * step image, and loads three PAG assets, each with a repeat count of 1 and its own listener. Only
 * the first animation starts, with the step-one image hidden, and PagAnimationListener shows the
 * step-three image when the third ends. Back presses pop the parent back stack when it has
 * entries.
 */
package app.mars.settings;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;

import cn.taltenex.mercury.main.mars.settings.MarsSettingsViewModel;

import com.google.android.material.appbar.MaterialToolbar;

import app.misc.FragmentPagAnimationBinding;
import app.misc.ViewClicks;
import app.misc.ViewFinder;
import app.relay.RelayController;
import app.dispatch.DispatchLambda;
import app.glasses.ViewModelStoreLambda;
import app.fota.AppLambda;
import actions.ClickAction;

import org.libpag.PAGView;

import app.misc2.M2_2;
import cn.taltenex.mercury.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class RestoreGuideFragment extends ContextFragmentBase {

    /**
     * Null until onCreateView succeeds; every later use checks it and throws
     * UninitializedPropertyAccessException if it is still null.
     */
    public FragmentPagAnimationBinding binding;
    /**
     * Set together with binding in onCreateView; onViewCreated reaches the MaterialToolbar through
     * its store field.
     */
    public RelayController toolBarBinding;

    public final A.k0_2 viewModel;

    public RestoreGuideFragment() {
        super();
        // The owner producer, wrapped in a second AppLambda with index 10, goes with Zd.g_2.NONE
        // to M2_2.a. The resulting g is shared by the owner lambda (index 22), the store lambda
        // (index 23) and the factory producer (index 29), so all three read the same object.
        AppLambda ownerProducer = new AppLambda(this, 9);
        Zd.e_2 g = M2_2.a(Zd.g_2.NONE, new AppLambda(ownerProducer, 10));
        kotlin.reflect.KClass modelClass = Reflection.getOrCreateKotlinClass(MarsSettingsViewModel.class);
        ViewModelStoreLambda owner = new ViewModelStoreLambda(g, 22);
        ViewModelStoreLambda store = new ViewModelStoreLambda(g, 23);
        DispatchLambda factoryProducer = new DispatchLambda(this, g, 29);
        // The view-model accessor is built from the MarsSettingsViewModel class and those three
        // producers, and kept in viewModel.
        A.k0_2 factory = new A.k0_2(modelClass, owner, factoryProducer, store);
        viewModel = factory;
    }

    @Override
    public final void onBackPressed() {
        // If the parent back stack has entries, its top entry is popped and the superclass back
        // handling is skipped; if it has none, the superclass handles the press.
        if (getParentFragmentManager().getBackStackEntryCount() > 0) {
            getParentFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    public boolean restoring = false;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent and not attached; the root must be a LinearLayout, or the cast
        // further down throws.
        View view = inflater.inflate(R.layout.restore_guide_fragment, (ViewGroup) null, false);
        // i always holds the id being looked up, so when a lookup returns null the error below
        // names exactly that view; for example, a layout without tv_step1 leaves i at
        // R.id.tv_step1.
        int i = R.id.btn_start;
        AppCompatButton btnStart = (AppCompatButton) ViewFinder.findView(R.id.btn_start, view);
        if (btnStart != null) {
            i = R.id.iv_step;
            ImageView ivStep = (ImageView) ViewFinder.findView(R.id.iv_step, view);
            if (ivStep != null) {
                i = R.id.iv_step_down;
                ImageView ivStepDown = (ImageView) ViewFinder.findView(R.id.iv_step_down, view);
                if (ivStepDown != null) {
                    i = R.id.iv_step_up;
                    ImageView ivStepUp = (ImageView) ViewFinder.findView(R.id.iv_step_up, view);
                    if (ivStepUp != null) {
                        i = R.id.toolbar_view;
                        View toolbarView = ViewFinder.findView(R.id.toolbar_view, view);
                        if (toolbarView != null) {
                            // The toolbar view gets its own binding, which is both stored in
                            // toolBarBinding and passed into the main binding.
                            RelayController toolbarBinding = RelayController.bindToolbar(toolbarView);
                            i = R.id.pag_animation01;
                            PAGView pagAnimation01 = (PAGView) ViewFinder.findView(R.id.pag_animation01, view);
                            if (pagAnimation01 != null) {
                                i = R.id.pag_animation02;
                                PAGView pagAnimation02 = (PAGView) ViewFinder.findView(R.id.pag_animation02, view);
                                if (pagAnimation02 != null) {
                                    i = R.id.pag_animation03;
                                    PAGView pagAnimation03 = (PAGView) ViewFinder.findView(R.id.pag_animation03, view);
                                    if (pagAnimation03 != null) {
                                        i = R.id.scroll_view;
                                        // The scroll view and the three
                                        // restore_guide_fragment_view images must exist for the
                                        // inflate to succeed, but they are not handed to the
                                        // binding.
                                        NestedScrollView sv = (NestedScrollView) ViewFinder.findView(R.id.scroll_view, view);
                                        if (sv != null) {
                                            i = R.id.tv_reset_title;
                                            TextView tvResetTitle = (TextView) ViewFinder.findView(R.id.tv_reset_title, view);
                                            if (tvResetTitle != null) {
                                                i = R.id.tv_step1;
                                                TextView tvStep1 = (TextView) ViewFinder.findView(R.id.tv_step1, view);
                                                if (tvStep1 != null) {
                                                    i = R.id.tv_step2;
                                                    TextView tvStep2 = (TextView) ViewFinder.findView(R.id.tv_step2, view);
                                                    if (tvStep2 != null) {
                                                        i = R.id.restore_guide_fragment_view;
                                                        ImageView vv01 = (ImageView) ViewFinder.findView(R.id.restore_guide_fragment_view, view);
                                                        if (vv01 != null) {
                                                            i = R.id.restore_guide_fragment_view_2;
                                                            ImageView vv02 = (ImageView) ViewFinder.findView(R.id.restore_guide_fragment_view_2, view);
                                                            if (vv02 != null) {
                                                                i = R.id.restore_guide_fragment_view_3;
                                                                ImageView vv03 = (ImageView) ViewFinder.findView(R.id.restore_guide_fragment_view_3, view);
                                                                if (vv03 != null) {
                                                                    LinearLayout root = (LinearLayout) view;
                                                                    // Both fields are assigned only after every lookup
                                                                    // has passed, so a failed inflate leaves binding and
                                                                    // toolBarBinding unset.
                                                                    FragmentPagAnimationBinding binding = new FragmentPagAnimationBinding(
                                                                        root, btnStart, ivStep, ivStepDown, ivStepUp,
                                                                          toolbarBinding, pagAnimation01, pagAnimation02, pagAnimation03,
                                                                          tvResetTitle, tvStep1, tvStep2);
                                                                    this.binding = binding;
                                                                    toolBarBinding = toolbarBinding;
                                                                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                    return root;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; i holds that id, and its resource name goes
        // into the NullPointerException message.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // super runs first, then the view lifecycle owner is read; that owner exists only after
        // onCreateView has returned a view.
        super.onViewCreated(view, savedInstanceState);
        LifecycleOwner owner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(owner, "getViewLifecycleOwner(...)");
        // A LifecycleStartedCollector for this fragment is passed to ye.A_2.w along with a value
        // derived from the view lifecycle owner.
        ye.A_2.w(androidx.lifecycle.f0_2.i(owner), null, null, new LifecycleStartedCollector(this, null), 3);
        RelayController toolBarBinding3 = this.toolBarBinding;
        if (toolBarBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
            throw null;
        }
        String string = getString(R.string.glasses_restore_title);
        ((MaterialToolbar) toolBarBinding3.store).setTitle(string);
        RelayController toolBarBinding4 = this.toolBarBinding;
        if (toolBarBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
            throw null;
        }
        // Toolbar navigation clicks go to a ClickAction with index 9.
        ClickAction act = new ClickAction(this, 9);
        ((MaterialToolbar) toolBarBinding4.store).setNavigationOnClickListener(act);
        RelayController toolBarBinding5 = this.toolBarBinding;
        if (toolBarBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
            throw null;
        }
        Resources res = getResources();
        int color = res.getColor(R.color.modifier_b2);
        ((MaterialToolbar) toolBarBinding5.store).setBackgroundColor(color);
        RelayController toolBarBinding6 = this.toolBarBinding;
        if (toolBarBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
            throw null;
        }
        // Zero elevation removes the toolbar's shadow over the modifier_b2 background.
        float f = 0.0f;
        ((MaterialToolbar) toolBarBinding6.store).setElevation(f);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        FragmentPagAnimationBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The three step labels are filled from the restore_step_one, restore_step_two and
        // restore_step_three strings.
        String string2 = getString(R.string.restore_step_one);
        ((TextView) binding2.stepOneText).setText((CharSequence) string2);
        FragmentPagAnimationBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String string3 = getString(R.string.restore_step_two);
        ((TextView) binding3.stepTwoText).setText((CharSequence) string3);
        FragmentPagAnimationBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String string4 = getString(R.string.restore_step_three);
        ((TextView) binding4.stepThreeText).setText((CharSequence) string4);
        FragmentPagAnimationBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Handler indices: 0 for the start button, then 1, 2 and 3 for the step-one, step-two and
        // step-three images.
        ViewClicks.setOnClick((AppCompatButton) binding5.startButton, new PageAnimationClickHandler(this, 0));
        FragmentPagAnimationBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewClicks.setOnClick((ImageView) binding6.stepOneImage, new PageAnimationClickHandler(this, 1));
        // Each animation loads its own asset from the app's assets and gets a repeat count of 1,
        // so it plays a single pass and then reaches its end callback.
        FragmentPagAnimationBinding binding7 = this.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((PAGView) binding7.stepOneAnimation).setPath("assets://pag/home_restore_01_bmp.pag");
        FragmentPagAnimationBinding binding8 = this.binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((PAGView) binding8.stepOneAnimation).setRepeatCount(1);
        FragmentPagAnimationBinding binding9 = this.binding;
        if (binding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each animation gets a different listener: ShowStorageAnimationListener on the first,
        // AnimationEndListener on the second and PagAnimationListener on the third.
        PAGView.PAGViewListener sl = new ShowStorageAnimationListener(this);
        ((PAGView) binding9.stepOneAnimation).addListener(sl);
        FragmentPagAnimationBinding binding10 = this.binding;
        if (binding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewClicks.setOnClick((ImageView) binding10.stepTwoImage, new PageAnimationClickHandler(this, 2));
        FragmentPagAnimationBinding binding11 = this.binding;
        if (binding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((PAGView) binding11.stepTwoAnimation).setPath("assets://pag/home_restore_02_bmp.pag");
        FragmentPagAnimationBinding binding12 = this.binding;
        if (binding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((PAGView) binding12.stepTwoAnimation).setRepeatCount(1);
        FragmentPagAnimationBinding binding13 = this.binding;
        if (binding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        PAGView.PAGViewListener sl2 = new AnimationEndListener(this);
        ((PAGView) binding13.stepTwoAnimation).addListener(sl2);
        FragmentPagAnimationBinding binding14 = this.binding;
        if (binding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewClicks.setOnClick((ImageView) binding14.stepThreeImage, new PageAnimationClickHandler(this, 3));
        FragmentPagAnimationBinding binding15 = this.binding;
        if (binding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((PAGView) binding15.stepThreeAnimation).setPath("assets://pag/home_restore_03_bmp.pag");
        FragmentPagAnimationBinding binding16 = this.binding;
        if (binding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((PAGView) binding16.stepThreeAnimation).setRepeatCount(1);
        FragmentPagAnimationBinding binding17 = this.binding;
        if (binding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        PAGView.PAGViewListener sl3 = new PagAnimationListener(this);
        ((PAGView) binding17.stepThreeAnimation).addListener(sl3);
        FragmentPagAnimationBinding binding18 = this.binding;
        if (binding18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // 8 is View.GONE, so the step-one image also gives up its layout space while the first
        // animation plays.
        int i = 8;
        ((ImageView) binding18.stepOneImage).setVisibility(i);
        // Only the first animation is started here; the other two are loaded and wired but not
        // played in this method.
        FragmentPagAnimationBinding binding19 = this.binding;
        if (binding19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((PAGView) binding19.stepOneAnimation).play();
    }
}
