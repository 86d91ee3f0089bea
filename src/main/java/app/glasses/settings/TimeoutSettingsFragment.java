/*
 * Screen for the glasses auto-off timeout, showing a switch row and a timeout row under a toolbar.
 * Its VolumeViewModel and SettingsViewModel are scoped to the host activity, so they are shared
 * with other fragments of that activity. The constructor sets up the lazy view models and the
 * table of timeout choices. onCreateView inflates and binds the layout and must run before
 * onViewCreated, because every step there reads binding or toolBarBinding. onViewCreated starts
 * state collection on the view lifecycle, then fills in the toolbar and the two rows.
 */
package app.glasses.settings;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.LifecycleOwnerKt;

import androidx.lifecycle.ViewModelLazy;

import cn.taltenex.mercury.main.glasses.settings.SettingsViewModel;

import com.google.android.material.appbar.MaterialToolbar;

import com.blankj.utilcode.util.Utils;

import app.coroutines.CoroutineLauncher;

import app.dialog3.FunctionRes;

import app.glasses.ui.VolumeViewModel;

import app.misc.ViewClicks;

import app.misc.ViewFinder;

import app.relay.BrightnessBinding;

import app.relay.RelayController;

import app.ui.rows.GestureRowBinding;

import app.query.SwitchRowBinding;

import app.dispatch.ClickHandler;
import cn.taltenex.mercury.R;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

public final class TimeoutSettingsFragment extends BaseHiltFragment {
    /**
     * Application context taken from Utils.getApp once, when the class loads, and used for the
     * never label.
     */
    public static final Application appContext = Utils.getApp();
    /**
     * Set in onCreateView. Each read checks it and throws an uninitialized-property error if the
     * view has not been created yet.
     */
    public BrightnessBinding binding;
    /**
     * Toolbar wrapper bound to the same root as binding, also set in onCreateView and checked the
     * same way on every read.
     */
    public RelayController toolBarBinding;
    /**
     * Starts as glasses_light_page and can be replaced through setAnalyticsPageName.
     */
    public String analyticsPageName;
    /**
     * Scoped to the activity: ActivityViewModelLambda ids 0, 2 and 1 give the store, the factory
     * and the creation extras, in ViewModelLazy's argument order.
     */
    public final ViewModelLazy timeoutViewModel$delegate;
    /**
     * Same activity scoping as the timeout view model, through ids 3, 5 and 4.
     */
    public final ViewModelLazy settingsViewModel$delegate;
    /**
     * Map from timeout seconds to a FunctionRes label, where key -1 holds the never label.
     */
    public final Object timeoutOptions;

    public TimeoutSettingsFragment() {
        this.timeoutViewModel$delegate = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(VolumeViewModel.class),
                new ActivityViewModelLambda(this, 0),
                new ActivityViewModelLambda(this, 2),
                new ActivityViewModelLambda(this, 1)
        );
        this.settingsViewModel$delegate = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(SettingsViewModel.class),
                new ActivityViewModelLambda(this, 3),
                new ActivityViewModelLambda(this, 5),
                new ActivityViewModelLambda(this, 4)
        );
        this.analyticsPageName = "glasses_light_page";

        // Each label is the number followed by the localized unit. For example, key 30 gets "30"
        // concatenated with the timeout_seconds_unit string.
        String unit = Utils.getApp().getString(R.string.timeout_seconds_unit);
        String firstLabel = appContext.getString(R.string.timeout_never);
        Pair[] pairs = new Pair[]{
                new Pair(-1, new FunctionRes(-1, firstLabel)),
                new Pair(15, new FunctionRes(-1, "15".concat(unit))),
                new Pair(30, new FunctionRes(-1, "30".concat(unit))),
                new Pair(45, new FunctionRes(-1, "45".concat(unit))),
                new Pair(60, new FunctionRes(-1, "60".concat(unit)))
        };
        // mapOf with pairs keeps insertion order, so iteration runs -1, 15, 30, 45, 60.
        this.timeoutOptions = MapsKt.mapOf(pairs);
    }

    @Override
    public final String getAnalyticsPageName() {
        return this.analyticsPageName;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent and without attaching, because the fragment framework attaches
        // the returned root itself.
        View view = LayoutInflater.from(this.requireContext()).inflate(R.layout.timeout_settings_fragment, null, false);
        // id tracks the view being looked up, for the error message below
        int id = R.id.timeout_settings_fragment_view;
        // The required views are looked up one after another. If any is missing, the nested checks
        // fall through with id naming that view.
        View view2 = ViewFinder.find(R.id.timeout_settings_fragment_view, view);
        if (view2 != null) {
            GestureRowBinding gestureRowBinding = GestureRowBinding.bind(view2);
            id = R.id.main_row;
            View view3 = ViewFinder.find(R.id.main_row, view);
            if (view3 != null) {
                SwitchRowBinding switchRowBinding = SwitchRowBinding.bind(view3);
                id = R.id.timeout_settings_fragment_view_2;
                TextView textView = (TextView) ViewFinder.find(R.id.timeout_settings_fragment_view_2, view);
                if (textView != null) {
                    id = R.id.empty_text;
                    // empty_text is only checked for presence and is not kept in the binding.
                    if ((TextView) ViewFinder.find(R.id.empty_text, view) != null) {
                        // The inflated root must be a ConstraintLayout, or this cast throws
                        // ClassCastException.
                        ConstraintLayout layout = (ConstraintLayout) view;
                        this.binding = new BrightnessBinding(layout, gestureRowBinding, switchRowBinding, textView, 14);
                        this.toolBarBinding = RelayController.bindToolbar(layout);
                        BrightnessBinding brightnessBinding = this.binding;
                        if (brightnessBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ConstraintLayout root = (ConstraintLayout) brightnessBinding.root;
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        return root;
                    }
                }
            }
        }
        // Reached only when a required view is missing. getResourceName turns id into its full
        // resource name for the message, for example the name of main_row if that lookup failed.
        String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(s);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed and
        // starts again with each new view.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, null, new CollectTimeoutStateBlock(this, null), 3);
        RelayController toolBar = this.toolBarBinding;
        if (toolBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
            throw null;
        }
        String string = getString(R.string.glasses_settings_auto_off);
        ((MaterialToolbar) toolBar.toolbar).setTitle(string);
        RelayController toolBar2 = this.toolBarBinding;
        if (toolBar2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
            throw null;
        }
        // The toolbar's navigation icon is handled by ClickHandler with id 8.
        ClickHandler clickHandler = new ClickHandler(this, 8);
        ((MaterialToolbar) toolBar2.toolbar).setNavigationOnClickListener(clickHandler);
        RelayController toolBar3 = this.toolBarBinding;
        if (toolBar3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
            throw null;
        }
        // The toolbar gets the modifier_b2 color here and zero elevation just below.
        int color = getResources().getColor(R.color.modifier_b2);
        ((MaterialToolbar) toolBar3.toolbar).setBackgroundColor(color);
        RelayController toolBar4 = this.toolBarBinding;
        if (toolBar4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
            throw null;
        }
        ((MaterialToolbar) toolBar4.toolbar).setElevation(0.0f);
        BrightnessBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) binding1.switchRow.titleText).setText(R.string.glasses_settings_switch2_title);
        BrightnessBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Toggling the switch calls SettingsActionLambda with id 2.
        ViewClicks.setOnCheckedChange((SwitchCompat) binding2.switchRow.switchView, new SettingsActionLambda(this, 2));
        BrightnessBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) ((GestureRowBinding) binding3.gestureRow).titleText).setText(getString(R.string.timeout_title));
        BrightnessBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewClicks.applyTouchFeedback((ImageButton) ((GestureRowBinding) binding4.gestureRow).actionButton);
        BrightnessBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewClicks.applyTouchFeedback((TextView) ((GestureRowBinding) binding5.gestureRow).actionText);
    }

    @Override
    public final void setAnalyticsPageName(String analyticsPageName) {
        this.analyticsPageName = analyticsPageName;
    }
}
