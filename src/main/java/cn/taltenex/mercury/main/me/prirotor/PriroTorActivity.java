/*
 * Builds a feedback screen with two item rows and a toolbar from the priro_tor_activity layout:
 * each child is found by ID, bound, and stored in a RelayController. The toolbar gets a title, a
 * transparent background and a click action. The row reached through store gets the feedback
 * title, icon, subtitle, divider and launch action; the row reached through state gets the log
 * title and icon. After setup, onCreate launches PriroTorLifecycleCollector on this activity, and
 * if any of the three child views is missing it throws instead, naming that ID.
 */
package cn.taltenex.mercury.main.me.prirotor;

import android.graphics.Color;
import app.prirotor.ui.ViewModelLazy;

import app.relay.RelayController;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.f0_2;

import account.delete.MultiActionLambda;

import com.google.android.material.appbar.MaterialToolbar;

import app.prirotor.ui.LaunchPriroTorAction;
import app.prirotor.ui.PriroTorLifecycleCollector;

import kotlin.jvm.internal.Intrinsics;

import app.dialog4.BaseActivity;

import app.misc.ViewClicks;
import cn.taltenex.mercury.R;
import misc.ViewFinder;

import coroutine.CoroutineLauncher;

public final class PriroTorActivity extends BaseActivity {
    /**
     * Root binding holding the root layout, both row bindings and the toolbar binding; set once in
     * onCreate.
     */
    public RelayController binding;
    /**
     * Taken from binding.extra; its store is the MaterialToolbar.
     */
    public RelayController toolBarBinding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        // Inflated without a parent; the root must be a LinearLayout because it is cast to one
        // below.
        View view = layoutInflater.inflate(R.layout.priro_tor_activity, null, false);
        // id tracks the lookup in progress, so the exception at the end names the view that was
        // not found.
        int id = R.id.priro_tor_activity_view;
        View view2 = ViewFinder.findView(R.id.priro_tor_activity_view, view);
        if (view2 != null) {
            ViewModelLazy itemFeedbackBinding = ViewModelLazy.bind(view2);
            id = R.id.priro_tor_activity_view_2;
            View view3 = ViewFinder.findView(R.id.priro_tor_activity_view_2, view);
            if (view3 != null) {
                ViewModelLazy itemLogBinding = ViewModelLazy.bind(view3);
                id = R.id.toolbar_view;
                View view4 = ViewFinder.findView(R.id.toolbar_view, view);
                if (view4 != null) {
                    RelayController relayController = RelayController.bindToolbar(view4);
                    // The second and third arguments are the two row bindings; below, the row read
                    // through store gets the feedback texts and the row read through state gets
                    // the log texts.
                    this.binding = new RelayController((LinearLayout) view, itemFeedbackBinding, itemLogBinding, relayController, 11);
                    setContentView((LinearLayout) view);
                    RelayController orThrow = this.binding;
                    // binding was assigned just above, so this check and the similar ones that
                    // follow cannot throw here; they only guard the field reads.
                    if (orThrow == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RelayController checkNotNullParameter = (RelayController) orThrow.extra;
                    this.toolBarBinding = checkNotNullParameter;
                    String string = getString(R.string.me_feedback);
                    ((MaterialToolbar) checkNotNullParameter.store).setTitle(string);
                    RelayController binding = this.toolBarBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
                        throw null;
                    }
                    ((MaterialToolbar) binding.store).setBackgroundColor(Color.TRANSPARENT);
                    RelayController binding2 = this.toolBarBinding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
                        throw null;
                    }
                    // Clicks on the toolbar run MultiActionLambda with tag 11 on this activity.
                    ViewClicks.setOnClick((MaterialToolbar) binding2.store, new MultiActionLambda(this, 11));
                    RelayController binding3 = this.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) ((ViewModelLazy) binding3.store).title).setText(getString(R.string.prirotor_feedback));
                    RelayController binding4 = this.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ImageView) ((ViewModelLazy) binding4.store).icon).setImageDrawable(getResources().getDrawable(R.drawable.device_settings_composable_image));
                    RelayController binding5 = this.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Only the feedback row's container gets a click action here; this method sets
                    // none on the log row.
                    ViewClicks.setOnClick((LinearLayout) ((ViewModelLazy) binding5.store).container, LaunchPriroTorAction.INSTANCE);
                    RelayController binding6 = this.binding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) ((ViewModelLazy) binding6.state).title).setText(getString(R.string.prirotor_log));
                    RelayController binding7 = this.binding;
                    if (binding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ImageView) ((ViewModelLazy) binding7.state).icon).setImageDrawable(getResources().getDrawable(R.drawable.device_settings_composable_image));
                    RelayController binding8 = this.binding;
                    if (binding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ViewModelLazy) binding8.store).divider.setVisibility(View.VISIBLE);
                    RelayController binding9 = this.binding;
                    if (binding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) ((ViewModelLazy) binding9.store).subtitle).setVisibility(View.VISIBLE);
                    RelayController binding10 = this.binding;
                    if (binding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) ((ViewModelLazy) binding10.store).subtitle).setText(getString(R.string.prirotor_feedback_subtitle));
                    // Launched last, after all views are configured.
                    CoroutineLauncher.launch(f0_2.i(this), null, null, new PriroTorLifecycleCollector(this, null), 3);
                    return;
                }
            }
        }
        // Reached when any of the three lookups returns null; getResourceName turns the recorded
        // id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
