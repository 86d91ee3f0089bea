/*
 * Shows a help screen whose two tab labels switch between two scrollable panels. onCreate inflates
 * the layout, builds the LoadingBinding and wires five clickable views to HelpClickHandler
 * instances. It then picks the starting tab from the intent's "type" extra through selectTab,
 * which is the only code that changes panel visibility and tab styling. selectTab reads the
 * binding field that onCreate assigns, so it must not run before onCreate has set it. Last,
 * onCreate starts collecting the ConnectStateMachine state flow through IndexedFlow into a
 * CloseActivityLambda that holds this activity.
 */
package cn.taltenex.mercury.main;

import Be.U0_2;

import app.device.flow.CollectJob;
import app.device.flow.FlowBuilders;

import app.views.LoadingBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.f0_2;

import cn.taltenex.mercury.connectivity.ConnectStateMachine;

import kotlin.jvm.internal.Intrinsics;

import app.ui.input.ScrollPanel;

import app.dialog4.BaseActivity;

import app.misc.ViewClicks;
import app.misc.ViewFinder;

import app.guide.FlowSink;

import app.connection2.HelpClickHandler;
import app.connection2.IndexedFlow;
import app.connection2.CloseActivityLambda;

public final class TouchPanelHelpActivity extends BaseActivity {
    public static final int DEFAULT_TAB;
    /**
     * Set once in onCreate after every required view is found. Each access is followed by a null
     * check that throws Kotlin's UninitializedPropertyAccessException, so reading it earlier fails
     * with that exception rather than a plain NullPointerException.
     */
    public LoadingBinding binding;

    /**
     * First resets both panels to hidden and both tabs to the unselected style, then restyles only
     * the chosen tab and reveals its panel, so at most one panel is visible after any call. Values
     * outside 0..2 return before anything changes and keep the current state. A value of 2 passes
     * the range check but matches neither branch below, so both panels end hidden and neither tab
     * is highlighted; onCreate reaches this case for a "type" extra other than 0, 1 or 2.
     */
    public final void selectTab(final int n) {
        if (n < 0 || n > 2) {
            return;
        }
        final LoadingBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ScrollView)binding.panel0.scrollView).setVisibility(View.GONE);
        final LoadingBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((FlowSink)binding2.panel1).scrollView.setVisibility(View.GONE);
        final LoadingBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3.tab0.setTextColor(this.getColor(R.color.tab0));
        final LoadingBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding4.tab1.setTextColor(this.getColor(R.color.tab0));
        final LoadingBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding5.tab0.setBackgroundResource(R.drawable.tab0);
        final LoadingBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding6.tab1.setBackgroundResource(R.drawable.tab0);
        // Color R.color.white and background R.drawable.tab1 mark the selected tab, and R.color.tab0 and
        // R.drawable.tab0 the unselected one.
        if (n != 0) {
            // n is 1 or 2 here. Only 1 highlights tab1 and reveals panel1; 2 goes straight to the
            // return, keeping the reset state from above.
            if (n == 1) {
                final LoadingBinding binding11 = this.binding;
                if (binding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding11.tab1.setTextColor(this.getColor(R.color.white));
                final LoadingBinding binding7 = this.binding;
                if (binding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding7.tab1.setBackgroundResource(R.drawable.tab1);
                final LoadingBinding binding8 = this.binding;
                if (binding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((FlowSink)binding8.panel1).scrollView.setVisibility(View.VISIBLE);
            }
            return;
        }
        // n is 0 here: tab0 gets the selected style and panel0 becomes visible.
        final LoadingBinding binding9 = this.binding;
        if (binding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding9.tab0.setTextColor(this.getColor(R.color.white));
        final LoadingBinding binding10 = this.binding;
        if (binding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding10.tab0.setBackgroundResource(R.drawable.tab1);
        final LoadingBinding binding12 = this.binding;
        if (binding12 != null) {
            ((ScrollView)binding12.panel0.scrollView).setVisibility(View.VISIBLE);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Bind the layout's views by id; a missing one is reported by its resource name.
        final View rootView = LayoutInflater.from(this).inflate(R.layout.touch_panel_help_activity, null, false);
        // missingId is set to each id just before its lookup, so when a lookup returns null the
        // nested ifs fall through to the throw at the end with that id still in place. Example: if
        // R.id.panel0_view is absent, missingId already holds R.id.panel0_view and the message
        // names its resource.
        int missingId = R.id.back_button;
        final ImageView backButton = (ImageView)ViewFinder.findChildViewById(R.id.back_button, rootView);
        if (backButton != null) {
            missingId = R.id.panel0_view;
            final View panel0View = ViewFinder.findChildViewById(R.id.panel0_view, rootView);
            if (panel0View != null) {
                // Both panels wrap ScrollViews; if the layout gives either id another view type,
                // the cast throws ClassCastException instead of the missing-view error.
                final ScrollPanel panel0 = new ScrollPanel((ScrollView)panel0View);
                missingId = R.id.touch_panel_help_activity_title_text;
                final TextView titleText = (TextView)ViewFinder.findChildViewById(R.id.touch_panel_help_activity_title_text, rootView);
                if (titleText != null) {
                    missingId = R.id.panel1_view;
                    final View panel1View = ViewFinder.findChildViewById(R.id.panel1_view, rootView);
                    if (panel1View != null) {
                        final FlowSink panel1 = new FlowSink((ScrollView)panel1View);
                        // The inflated root is itself the FrameLayout, and it is passed to
                        // LoadingBinding in two argument positions.
                        final FrameLayout root = (FrameLayout)rootView;
                        missingId = R.id.tab0;
                        final TextView tab0 = (TextView)ViewFinder.findChildViewById(R.id.tab0, rootView);
                        if (tab0 != null) {
                            missingId = R.id.tab1;
                            final TextView tab1 = (TextView)ViewFinder.findChildViewById(R.id.tab1, rootView);
                            if (tab1 != null) {
                                // The binding is assigned before setContentView and before any
                                // listener or selectTab call, since all of those read it.
                                this.binding = new LoadingBinding(root, backButton, panel0, titleText, panel1, root, tab0, tab1, 7);
                                this.setContentView(root);
                                final LoadingBinding binding = this.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Five views each get a HelpClickHandler with a distinct index
                                // from 0 to 4: the root, the back button, the title text and the
                                // two tabs.
                                ViewClicks.setOnClick((FrameLayout)binding.root, new HelpClickHandler(this, 0));
                                final LoadingBinding binding2 = this.binding;
                                if (binding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ViewClicks.setOnClick(binding2.backButton, new HelpClickHandler(this, 1));
                                final LoadingBinding binding3 = this.binding;
                                if (binding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ViewClicks.setOnClick(binding3.titleText, new HelpClickHandler(this, 2));
                                final LoadingBinding binding4 = this.binding;
                                if (binding4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ViewClicks.setOnClick(binding4.tab0, new HelpClickHandler(this, 3));
                                final LoadingBinding binding5 = this.binding;
                                if (binding5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ViewClicks.setOnClick(binding5.tab1, new HelpClickHandler(this, 4));
                                // A missing "type" extra reads as 0. Mapping: 0 selects tab 0, 1
                                // and 2 both select tab 1, and any other value, negatives
                                // included, calls selectTab(2), which leaves both panels hidden.
                                // Example: type 5 fails all three checks and no panel is shown.
                                final int intExtra = this.getIntent().getIntExtra("type", 0);
                                if (intExtra != 0) {
                                    if (intExtra != 1 && intExtra != 2) {
                                        this.selectTab(2);
                                    }
                                    else {
                                        this.selectTab(1);
                                    }
                                }
                                else {
                                    this.selectTab(0);
                                }
                                // The state flow is wrapped in Be.D0_2, then in IndexedFlow with
                                // index 0, and the CollectJob is launched in the scope returned by
                                // f0_2.i(this). Collection starts only after the starting tab is
                                // chosen, so the tab state is already set when the job begins.
                                final U0_2 stateFlow = new Be.D0_2(ConnectStateMachine.INSTANCE.getStateFlow());
                                final IndexedFlow indexedFlow = new IndexedFlow(stateFlow, 0);
                                final CloseActivityLambda closeActivityLambda = new CloseActivityLambda(this, null);
                                FlowBuilders.collectIn(new CollectJob(7, indexedFlow, closeActivityLambda), f0_2.i(this));
                                return;
                            }
                        }
                    }
                }
            }
        }
        final String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    static {
        DEFAULT_TAB = 0;
    }
}
