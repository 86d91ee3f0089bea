/*
 * Runs one page of a guide flow. It inflates a fixed layout, checks that each expected child view
 * is present, and keeps a subset of those views in a GuideBinding. Once the view exists, it shows
 * the guide card, sets the connected text and attaches a click handler to the action card. The
 * binding field is written by onCreateView and read by onViewCreated, so it relies on Android
 * calling these in that order. The GuideViewModel is built lazily by ViewModelLazy from three
 * lambdas bound to this fragment.
 */
package app.guide;

import app.camera.GuideBinding;
import androidx.lifecycle.ViewModelLazy;
import app.dispatch.ClickHandler;
import app.misc.ViewFinder;
import app.guide.collect.BindingConstants;
import app.guide.collect.GuideViewState;
import app.ui.compose.StringFormat;

import coroutines.CoroutineLauncher;

import timber.log.Timber;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.f0_2;
import cn.taltenex.mercury.R;

import cn.taltenex.mercury.main.mars.guide.GuideViewModel;
import cn.taltenex.mercury.main.mars.guide.widget.DynamicRadiusCardView;

public final class GuideFragment3 extends GuideBaseFragment {
    /**
     * Set in onCreateView only after every required view has been found. Before that it is null,
     * and each read in onViewCreated throws if it is still null.
     */
    public GuideBinding binding;
    /**
     * Fixed at 1 by the constructor. onActivityResult compares each incoming request code against
     * it.
     */
    public final int requestCode;
    /**
     * Creates the GuideViewModel on first access, using the producers wired up in the constructor.
     */
    public final ViewModelLazy viewModelDelegate;

    public GuideFragment3() {
        VideoParentLambda firstProducer = new VideoParentLambda(this, 0);
        VideoParentLambda secondProducer = new VideoParentLambda(this, 1);
        VideoParentLambda thirdProducer = new VideoParentLambda(this, 2);
        // The lambdas go in as index 0, 2, 1. ViewModelLazy takes them as store, factory and
        // extras producers, so reordering the arguments changes which lambda fills which role.
        this.viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(GuideViewModel.class), firstProducer, thirdProducer, secondProducer);
        this.requestCode = 1;
    }

    @Override // app.guide.GuideBaseFragment
    public final BindingConstants getUiState() {
        // Always the wearing state: this page reports no other UI state to the base class.
        return GuideViewState.wearingState;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes are logged for every result, including results for requests this fragment did
        // not start.
        Timber.d(StringFormat.format(requestCode, resultCode, "onActivityResult requestCode = ", "   resultCode = "));
        int expectedCode = this.requestCode;
        // Only a request code equal to the field value 1 enters this branch. Any other code is
        // logged and then ignored.
        if (requestCode == expectedCode) {
            System.currentTimeMillis();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates with the fragment's context and a null parent with attachToRoot false, so
        // neither the passed inflater nor the container is used. The fragment manager attaches the
        // returned view itself.
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.guide_fragment3, (ViewGroup) null, false);
        // Holds the id of the view being looked up, for the error message
        int missingId = R.id.guide_fragment3_view;
        // Each step sets missingId first and goes deeper only if the lookup is non-null, so the
        // first absent view leaves its own id behind. For example, if guide_fragment3_view_5 is
        // missing, missingId was just set to it, every outer if falls through, and the exception
        // names that resource.
        if (((FrameLayout) ViewFinder.findOptionalView(R.id.guide_fragment3_view, view)) != null) {
            missingId = R.id.dynamic_radius_card_view;
            // Only the two card views, one image, the linear layout and two text views are kept
            // for the binding. The other lookups only prove presence.
            DynamicRadiusCardView dynamicRadiusCardView = (DynamicRadiusCardView) ViewFinder.findOptionalView(R.id.dynamic_radius_card_view, view);
            if (dynamicRadiusCardView != null) {
                missingId = R.id.dynamic_radius_card_view2;
                DynamicRadiusCardView dynamicRadiusCardView2 = (DynamicRadiusCardView) ViewFinder.findOptionalView(R.id.dynamic_radius_card_view2, view);
                if (dynamicRadiusCardView2 != null) {
                    missingId = R.id.guide_fragment3_view_2;
                    if (((DynamicRadiusCardView) ViewFinder.findOptionalView(R.id.guide_fragment3_view_2, view)) != null) {
                        missingId = R.id.guide_fragment3_view_3;
                        if (((DynamicRadiusCardView) ViewFinder.findOptionalView(R.id.guide_fragment3_view_3, view)) != null) {
                            missingId = R.id.guide_fragment3_view_4;
                            if (((ConstraintLayout) ViewFinder.findOptionalView(R.id.guide_fragment3_view_4, view)) != null) {
                                missingId = R.id.guide_fragment3_view_5;
                                if (((ImageView) ViewFinder.findOptionalView(R.id.guide_fragment3_view_5, view)) != null) {
                                    missingId = R.id.guide_fragment3_view_6;
                                    if (((ImageView) ViewFinder.findOptionalView(R.id.guide_fragment3_view_6, view)) != null) {
                                        missingId = R.id.guide_fragment3_view_7;
                                        if (((TextView) ViewFinder.findOptionalView(R.id.guide_fragment3_view_7, view)) != null) {
                                            missingId = R.id.guide_fragment3_view_8;
                                            if (((TextView) ViewFinder.findOptionalView(R.id.guide_fragment3_view_8, view)) != null) {
                                                missingId = R.id.guide_fragment3_view_9;
                                                ImageView imageView = (ImageView) ViewFinder.findOptionalView(R.id.guide_fragment3_view_9, view);
                                                if (imageView != null) {
                                                    missingId = R.id.guide_fragment3_view_10;
                                                    LinearLayout linearLayout = (LinearLayout) ViewFinder.findOptionalView(R.id.guide_fragment3_view_10, view);
                                                    if (linearLayout != null) {
                                                        missingId = R.id.guide_fragment3_view_11;
                                                        TextView textView = (TextView) ViewFinder.findOptionalView(R.id.guide_fragment3_view_11, view);
                                                        if (textView != null) {
                                                            missingId = R.id.guide_fragment3_view_12;
                                                            TextView textView2 = (TextView) ViewFinder.findOptionalView(R.id.guide_fragment3_view_12, view);
                                                            if (textView2 != null) {
                                                                missingId = R.id.guide_fragment3_view_13;
                                                                if (((TextView) ViewFinder.findOptionalView(R.id.guide_fragment3_view_13, view)) != null) {
                                                                    missingId = R.id.guide_fragment3_view_14;
                                                                    if (((TextView) ViewFinder.findOptionalView(R.id.guide_fragment3_view_14, view)) != null) {
                                                                        // The layout root must be a ConstraintLayout, or
                                                                        // this cast throws ClassCastException.
                                                                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                                        // Assigned only when every lookup has succeeded, so
                                                                        // a missing view leaves the field unchanged.
                                                                        this.binding = new GuideBinding(constraintLayout, dynamicRadiusCardView, dynamicRadiusCardView2, imageView, linearLayout, textView, textView2, 15);
                                                                        return constraintLayout;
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
        }
        // Reached only when some lookup returned null. getResourceName turns the id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Uses the view's lifecycle owner, not the fragment's. It exists only between onCreateView
        // and onDestroyView.
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "getViewLifecycleOwner(...)");
        // Starts the GuideEventStartedLauncher work, handing it this fragment, before the views
        // below are configured.
        CoroutineLauncher.launch(f0_2.i(lifecycleOwner), null, null, new GuideEventStartedLauncher(this, null), 3);
        GuideBinding binding = this.binding;
        // Android runs onCreateView before onViewCreated, so binding is normally set here. If it
        // is null, the call throws UninitializedPropertyAccessException and the following throw is
        // never reached.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((DynamicRadiusCardView) binding.guideCard).setVisibility(View.VISIBLE);
        GuideBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Replaces whatever text the layout gave this view with the connected message.
        String str = getString(R.string.guide_connected);
        ((TextView) binding2.primaryText).setText(str);
        GuideBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) binding3.primaryText).setCompoundDrawables(null, null, null, null);
        GuideBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Clicks on the action card go to a ClickHandler that holds this fragment.
        ClickHandler clickHandler = new ClickHandler(this, 27);
        ((DynamicRadiusCardView) binding4.actionCard).setOnClickListener(clickHandler);
    }
}
