/*
 * Minimal guide page reported as SimpleGuideState.instance. onCreateView inflates
 * simple_guide_fragment, requires its iv_add_device card and keeps it with the root in a
 * ComponentHolder. onViewCreated routes that card's clicks to ClickHandler type 25. Unlike
 * GuideCompleteFragment, GuideFragment2 and GuideTipFragment, it starts nothing on the view
 * lifecycle and holds no view-model field.
 */
package app.guide;

import app.core.ComponentHolder;
import app.dispatch.ClickHandler;
import app.guide.collect.GuideState;
import app.guide.collect.SimpleGuideState;
import app.misc.ViewFinder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.taltenex.mercury.R;
import cn.taltenex.mercury.main.mars.guide.GuideViewModel;
import cn.taltenex.mercury.main.mars.guide.widget.DynamicRadiusCardView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class GuideSimpleFragment extends GuideBaseFragment {
    /**
     * Set in onCreateView; onViewCreated throws through Intrinsics if it is still null.
     */
    public ComponentHolder binding;

    public GuideSimpleFragment() {
        Reflection.getOrCreateKotlinClass(GuideViewModel.class);
    }

    @Override
    public final GuideState getPage() {
        return SimpleGuideState.instance;
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup list, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        final View inflate = LayoutInflater.from(requireContext()).inflate(R.layout.simple_guide_fragment, null, false);
        final int iv_add_device = R.id.iv_add_device;
        final DynamicRadiusCardView dynamicRadiusCardView = (DynamicRadiusCardView)ViewFinder.findView(R.id.iv_add_device, inflate);
        if (dynamicRadiusCardView != null) {
            // The root must be a LinearLayout for this cast to succeed.
            this.binding = new ComponentHolder((LinearLayout)inflate, dynamicRadiusCardView, 18);
            return inflate;
        }
        // Reached only when iv_add_device is absent; the message gives its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(iv_add_device)));
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        final ComponentHolder binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final ClickHandler clickHandler = new ClickHandler(this, 25);
        ((DynamicRadiusCardView)binding.second).setOnClickListener((View.OnClickListener)clickHandler);
    }
}
