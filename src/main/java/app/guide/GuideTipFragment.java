/*
 * Shows the guide tip page reported as phoneIdleState. onCreateView inflates
 * layout_guide_tips_item and keeps its content container and fill_close text in a p6_2 binding.
 * onViewCreated hands a HolderStartedObserver to ye.A_2.w along with the view lifecycle owner,
 * then routes clicks on binding.d to ClickHandler type 26. GuideParentLambda type 0 uses the same
 * binding to make the content visible.
 */
package app.guide;

import A.k0_2;

import app.dialog2.ConfirmDialog2;
import app.dispatch.ClickHandler;
import app.guide.collect.GuideState;
import app.guide.collect.GuideViewState;
import app.misc.ViewFinder;

import com.amap.api.col._3nl.p6_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.f0_2;

import cn.taltenex.mercury.R;
import cn.taltenex.mercury.main.mars.guide.GuideViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class GuideTipFragment extends GuideBaseFragment {
    /**
     * Set in onCreateView and read by both GuideParentLambda type 0 and onViewCreated, each of
     * which throws if it is still null.
     */
    public p6_2 binding;
    public ConfirmDialog2 stateHolder;
    /**
     * Order matters: type 1 gives the activity's store, type 3 falls to the factory case, and type
     * 2 gives the extras.
     */
    public final k0_2 guideViewModel = new k0_2(Reflection.getOrCreateKotlinClass(GuideViewModel.class), new GuideParentLambda(this, 1), new GuideParentLambda(this, 3), new GuideParentLambda(this, 2));

    @Override
    public final GuideState getPage() {
        return GuideViewState.phoneIdleState;
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup list, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        final View inflate = LayoutInflater.from(requireContext()).inflate(R.layout.layout_guide_tips_item, null, false);
        // Holds the ID being looked up, so the exception names whichever of content_container or
        // fill_close is missing.
        int content_container = R.id.content_container;
        final LinearLayout linearLayout = (LinearLayout)ViewFinder.findView(R.id.content_container, inflate);
        if (linearLayout != null) {
            content_container = R.id.fill_close;
            final TextView textView = (TextView)ViewFinder.findView(R.id.fill_close, inflate);
            if (textView != null) {
                // The root cast requires a ConstraintLayout as the root element of
                // layout_guide_tips_item.
                this.binding = new p6_2((ConstraintLayout)inflate, linearLayout, textView, 20);
                return inflate;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(content_container)));
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        final LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        ye.A_2.w(f0_2.i(viewLifecycleOwner), null, null, new HolderStartedObserver(this, null), 3);
        final p6_2 binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final ClickHandler clickHandler = new ClickHandler(this, 26);
        ((TextView)binding.d).setOnClickListener((View.OnClickListener)clickHandler);
    }
}
