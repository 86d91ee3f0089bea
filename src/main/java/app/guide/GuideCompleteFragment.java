/*
 * Shows the guide's completion page. onCreateView inflates layout_guide_item3, checks that each
 * required view exists and keeps them in a GestureRowBinding. onViewCreated then wires clicks to
 * GuideClickListener, shows or hides the third text depending on the guide name, and loads the
 * cursor_guide clip into the video view. Its GuideViewModel is built from three
 * CompleteParentLambda instances that read the activity's store, factory and extras. binding must
 * be set by onCreateView before onViewCreated reads it.
 */
package app.guide;

import A.k0_2;

import app.binding.GestureRowBinding;
import app.guide.collect.GuideState;
import app.guide.collect.GuideViewState;
import app.misc.ViewFinder;
import app.video.VideoPreparedListener;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.f0_2;

import cn.taltenex.mercury.R;
import cn.taltenex.mercury.main.glasses.settings.SettingsViewModel;
import cn.taltenex.mercury.main.mars.guide.GuideViewModel;
import cn.taltenex.mercury.main.mars.guide.widget.DynamicRadiusCardView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class GuideCompleteFragment extends HiltInjectedFragmentBase {
    public final String tag = "GuideCompleteFragment";
    /**
     * The lambdas are passed in the order store (type 0), factory (type 2), extras (type 1);
     * changing a type number changes which activity value is handed over in that slot.
     */
    public final k0_2 guideViewModel = new k0_2(Reflection.getOrCreateKotlinClass(GuideViewModel.class), new CompleteParentLambda(this, 0), new CompleteParentLambda(this, 2), new CompleteParentLambda(this, 1));
    /**
     * Set only by onCreateView; each read in onViewCreated throws through Intrinsics if it is
     * still null.
     */
    public GestureRowBinding binding;

    public GuideCompleteFragment() {
        Reflection.getOrCreateKotlinClass(SettingsViewModel.class);
    }

    @Override
    public final GuideState getPage() {
        return GuideViewState.pairingState;
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup list, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflates through requireContext rather than the given inflater, with no parent and
        // attachToRoot false, so the returned view is unattached.
        final View inflate = LayoutInflater.from(requireContext()).inflate(R.layout.layout_guide_item3, null, false);
        // n always holds the ID about to be looked up, so a failed lookup is reported by name. For
        // example, a missing tv_view_second_desc leaves n at R.id.tv_view_second_desc when the
        // exception below is thrown.
        int n = R.id.card_view;
        final DynamicRadiusCardView dynamicRadiusCardView = (DynamicRadiusCardView)ViewFinder.findView(R.id.card_view, inflate);
        if (dynamicRadiusCardView != null) {
            n = R.id.guide_complete_fragment_view;
            // guide_complete_fragment_view and tv_title_sub_desc must exist but are not kept in
            // the binding.
            if (((ImageView)ViewFinder.findView(R.id.guide_complete_fragment_view, inflate)) != null) {
                n = R.id.tv_title_sub_desc;
                if (((TextView)ViewFinder.findView(R.id.tv_title_sub_desc, inflate)) != null) {
                    n = R.id.tv_view_first_desc;
                    final TextView textView = (TextView)ViewFinder.findView(R.id.tv_view_first_desc, inflate);
                    if (textView != null) {
                        n = R.id.tv_view_second_desc;
                        final TextView textView2 = (TextView)ViewFinder.findView(R.id.tv_view_second_desc, inflate);
                        if (textView2 != null) {
                            n = R.id.tv_view_third_desc;
                            final TextView textView3 = (TextView)ViewFinder.findView(R.id.tv_view_third_desc, inflate);
                            if (textView3 != null) {
                                n = R.id.vv_finger;
                                final VideoView videoView = (VideoView)ViewFinder.findView(R.id.vv_finger, inflate);
                                if (videoView != null) {
                                    // The root is cast to ConstraintLayout, so the layout's root
                                    // element must be one or this throws ClassCastException.
                                    this.binding = new GestureRowBinding((ConstraintLayout)inflate, dynamicRadiusCardView, textView, textView2, textView3, videoView, 15);
                                    return inflate;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the saved ID into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n)));
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        final LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        ye.A_2.w(f0_2.i(viewLifecycleOwner), null, null, new GuideStartedLauncher(this, null), 3);
        final GestureRowBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Type 0 sets page index 0 and item index -1 when the view held as secondView is clicked;
        // type 1 below sets the page state to idleState from the view held as firstView.
        final GuideClickListener guideClickListener = new GuideClickListener(this, 0);
        ((TextView)binding.secondView).setOnClickListener((View.OnClickListener)guideClickListener);
        final GestureRowBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final GuideClickListener guideClickListener2 = new GuideClickListener(this, 1);
        ((DynamicRadiusCardView)binding2.firstView).setOnClickListener((View.OnClickListener)guideClickListener2);
        // Only a guide named exactly "gesture_guide" hides the third text, and any other name,
        // null included, shows it. INVISIBLE keeps the text's space in the layout, so the other
        // views do not shift.
        if (Intrinsics.areEqual(((GuideViewModel)this.guideViewModel.getValue()).setupGuideName, "gesture_guide")) {
            final GestureRowBinding binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView)binding3.thirdView).setVisibility(View.INVISIBLE);
        }
        else {
            final GestureRowBinding binding4 = this.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView)binding4.thirdView).setVisibility(View.VISIBLE);
        }
        final GestureRowBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The prepared listener is registered before the URI is set, so it is already in place
        // when preparation of the clip begins.
        final VideoPreparedListener videoPreparedListener = new VideoPreparedListener(this, 2);
        ((VideoView)binding5.fifthView).setOnPreparedListener((MediaPlayer.OnPreparedListener)videoPreparedListener);
        // Builds an android.resource URI from the package name and the raw resource ID, so
        // VideoView reads the clip bundled with the app.
        final Uri uri = Uri.parse("android.resource://" + this.requireContext().getPackageName() + "/" + R.raw.cursor_guide);
        final GestureRowBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((VideoView)binding6.fifthView).setVideoURI(uri);
        final GestureRowBinding binding7 = this.binding;
        if (binding7 != null) {
            ((VideoView)binding7.fifthView).seekTo(1);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
