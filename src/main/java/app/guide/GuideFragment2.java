/*
 * Shows the guide page reported as connectedState. onCreateView inflates layout_guide_item2,
 * verifies its card, glasses image, three bottom rows and subtitle, and keeps them in a
 * GestureRowBinding. onViewCreated hands a PanelStartedObserver to ye.A_2.w along with the view
 * lifecycle owner, and routes clicks on the card view to ClickHandler type 24. The fragment also
 * builds GuideViewModel and SettingsViewModel handles from ActivityViewModelLambda instances and
 * logs each activity result it receives.
 */
package app.guide;

import A.k0_2;

import app.binding.GestureRowBinding;
import app.dispatch.ClickHandler;
import app.guide.collect.GuideState;
import app.guide.collect.GuideViewState;
import timber.log.Timber;
import app.misc.ViewFinder;
import app.ui.compose.StringFormat;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.f0_2;

import cn.taltenex.mercury.R;
import cn.taltenex.mercury.main.glasses.settings.SettingsViewModel;
import cn.taltenex.mercury.main.mars.guide.GuideViewModel;
import cn.taltenex.mercury.main.mars.guide.widget.DynamicRadiusCardView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class GuideFragment2 extends HiltInjectedFragment {
    /**
     * The request code onActivityResult matches; results carrying any other code are only logged.
     */
    public final int requestCode = 0x01;
    /**
     * Built from the GuideViewModel class and ActivityViewModelLambda types 0, 2 and 1;
     * settingsViewModel below follows the same pattern with types 3, 5 and 4.
     */
    public final k0_2 guideViewModel = new k0_2(Reflection.getOrCreateKotlinClass(GuideViewModel.class), new ActivityViewModelLambda(this, 0), new ActivityViewModelLambda(this, 2), new ActivityViewModelLambda(this, 1));
    public GestureRowBinding binding;
    public final k0_2 settingsViewModel = new k0_2(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), new ActivityViewModelLambda(this, 3), new ActivityViewModelLambda(this, 5), new ActivityViewModelLambda(this, 4));

    @Override
    public final GuideState getPage() {
        return GuideViewState.connectedState;
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        // super runs first, so the base fragment handles the result before this one logs it.
        super.onActivityResult(requestCode, resultCode, intent);
        // Logs both codes on every call, whether or not the request code matches.
        Timber.d(StringFormat.format(requestCode, resultCode, "onActivityResult requestCode = ", "   resultCode = "));
        if (requestCode == this.requestCode) {
            final long currentTimeMillis = System.currentTimeMillis();
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup list, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with no parent and attachToRoot false, so the view is returned unattached.
        final View inflate = LayoutInflater.from(requireContext()).inflate(R.layout.layout_guide_item2, null, false);
        // n is updated before each lookup so the exception names the missing view; iv_glasses is
        // required but not kept in the binding.
        int n = R.id.card_view;
        final DynamicRadiusCardView dynamicRadiusCardView = (DynamicRadiusCardView) ViewFinder.findView(R.id.card_view, inflate);
        if (dynamicRadiusCardView != null) {
            n = R.id.iv_glasses;
            if (((ImageView) ViewFinder.findView(R.id.iv_glasses, inflate)) != null) {
                n = R.id.ll_bottom_view_1;
                final LinearLayout linearLayout = (LinearLayout) ViewFinder.findView(R.id.ll_bottom_view_1, inflate);
                if (linearLayout != null) {
                    n = R.id.ll_bottom_view_2;
                    final LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findView(R.id.ll_bottom_view_2, inflate);
                    if (linearLayout2 != null) {
                        n = R.id.ll_bottom_view_3;
                        final LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findView(R.id.ll_bottom_view_3, inflate);
                        if (linearLayout3 != null) {
                            n = R.id.tv_title_sub_desc;
                            final TextView textView = (TextView) ViewFinder.findView(R.id.tv_title_sub_desc, inflate);
                            if (textView != null) {
                                // The root is cast to LinearLayout, so layout_guide_item2 must
                                // have one as its root element.
                                this.binding = new GestureRowBinding((LinearLayout) inflate, dynamicRadiusCardView, linearLayout, linearLayout2, linearLayout3, textView, 14);
                                return inflate;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n)));
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        final LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        ye.A_2.w(f0_2.i(viewLifecycleOwner), null, null, new PanelStartedObserver(this, null), 3);
        final GestureRowBinding binding = this.binding;
        // Throws through Intrinsics if onCreateView did not set binding.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // ClickHandler type 24 handles clicks on the view held as firstView, which is cast to
        // DynamicRadiusCardView.
        final ClickHandler clickHandler = new ClickHandler(this, 24);
        ((DynamicRadiusCardView)binding.firstView).setOnClickListener((View.OnClickListener)clickHandler);
    }
}
