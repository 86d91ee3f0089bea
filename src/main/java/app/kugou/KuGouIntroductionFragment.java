/*
 * Screen with two policy rows and a close icon, built from a layout whose required child views are
 * checked one by one before the binding is stored. onCreateView must succeed before onViewCreated,
 * which reads that binding to give each row a title, hide its badge and attach a click handler.
 * The close icon gets kind 0, the agreement row kind 1 and the privacy row kind 2. A shared lazy
 * instance is exposed so other screens can push this fragment.
 */
package app.kugou;

import common.ContentBinding;

import app.relay.RelayController;

import kotlin.Lazy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.taltenex.mercury.R;

import kotlin.jvm.internal.Intrinsics;

import app.misc.ViewClicks;
import app.misc.ViewFinder;

import app.misc2.LazyModesKt;

import app.dialog4.BaseFragment;

public final class KuGouIntroductionFragment extends BaseFragment {
    /**
     * A Kotlin Lazy computes its value once, so every caller of getValue receives this same
     * fragment object rather than a new one each time.
     */
    public static final Lazy introDelegate = LazyModesKt.createLazy(DialogFactory.introFactory);
    /**
     * Set only when every required view is found; reading it while still null makes the property
     * checks in onViewCreated throw.
     */
    public RelayController binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflating with no parent means the root's layout params are not resolved against a
        // container.
        View rootView = layoutInflater.inflate(R.layout.ku_gou_introduction_fragment, null, false);
        // i always holds the id being checked, so a failed lookup reports exactly that view.
        int i = R.id.ll_kugou_policy;
        View firstRowView = ViewFinder.findById(R.id.ll_kugou_policy, rootView);
        if (firstRowView != null) {
            ContentBinding firstRow = ContentBinding.bind(firstRowView);
            i = R.id.ll_kugou_privacy;
            View secondRowView = ViewFinder.findById(R.id.ll_kugou_privacy, rootView);
            if (secondRowView != null) {
                ContentBinding secondRow = ContentBinding.bind(secondRowView);
                i = R.id.close_icon_view;
                ImageView imageView = (ImageView) ViewFinder.findById(R.id.close_icon_view, rootView);
                if (imageView != null) {
                    i = R.id.tv_about_kugou;
                    // These two views are only checked for presence and are not kept in the
                    // binding.
                    if (((TextView) ViewFinder.findById(R.id.tv_about_kugou, rootView)) != null) {
                        i = R.id.tv_content;
                        if (((ConstraintLayout) ViewFinder.findById(R.id.tv_content, rootView)) != null) {
                            this.binding = new RelayController((LinearLayout) rootView, firstRow, secondRow, imageView, 13);
                            Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
                            return rootView;
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(i);
        // Thrown for the first missing view and named by its full resource name. For example, if
        // the privacy row is absent, the policy row passes and the message names the privacy row's
        // id.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        RelayController relayController = this.binding;
        if (relayController != null) {
            // The close icon gets kind 0, which pops this screen off the parent back stack.
            ViewClicks.setOnClick((ImageView) relayController.getExtra(), new IntroClickHandler(this, 0));
            RelayController relayController2 = this.binding;
            if (relayController2 != null) {
                ContentBinding contentBinding = (ContentBinding) relayController2.store;
                ((TextView) contentBinding.titleText).setText(getString(R.string.music_user_agreement));
                ((TextView) contentBinding.badgeText).setVisibility(View.GONE);
                ViewClicks.setOnClick((ConstraintLayout) contentBinding.rowLayout, new IntroClickHandler(this, 1));
                RelayController relayController3 = this.binding;
                if (relayController3 != null) {
                    ContentBinding contentBinding2 = (ContentBinding) relayController3.state;
                    ((TextView) contentBinding2.titleText).setText(getString(R.string.music_privacy_policy));
                    ((TextView) contentBinding2.badgeText).setVisibility(View.GONE);
                    ViewClicks.setOnClick((ConstraintLayout) contentBinding2.rowLayout, new IntroClickHandler(this, 2));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
