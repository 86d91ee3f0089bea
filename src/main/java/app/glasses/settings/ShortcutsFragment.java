/*
 * A screen for choosing which function each of two shortcut directions, forward and backward,
 * starts. The constructor builds a map from six function keys to icon-and-label FunctionRes
 * entries and takes the current Shortcuts from GeneralSettingsRepository. onCreateView sets
 * binding and toolBarBinding. onViewCreated then wires the toolbar and the two rows, giving each a
 * ToggleClickListener with its title, and launches CollectResumedLifecycleAction from the view's
 * lifecycle owner. showPicker filters the map by device type, preselects the current choice and
 * passes the remaining keys to ShortcutSelectedAction. onDestroyView dismisses any picker still
 * open.
 */
package app.glasses.settings;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import cn.taltenex.mercury.R;
import cn.taltenex.mercury.connectivity.GeneralSettingsRepository;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.main.glasses.settings.SettingsViewModel;

import androidx.lifecycle.ViewModelLazy;
import com.blankj.utilcode.util.Utils;
import app.common.ContentBinding;
import app.device.flow.MutableStateFlow2;
import app.dialog3.FunctionPickerDialog;
import app.dialog3.FunctionRes;
import app.dispatch.ClickHandler;
import app.misc.ViewClicks;
import app.misc.ViewFinder;
import app.relay.RelayController;

import com.amap.api.col._3nl.p6_2;
import com.google.android.material.appbar.MaterialToolbar;

import coroutine.scope.CoroutineLauncher;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kt.collections.CollectionUtils;
import kt.collections.MapBuilders;
import kotlin.Pair;
import kt.jvm.ClassRef;
import kt.jvm.ClassRefs;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class ShortcutsFragment extends Hilt_ShortcutsFragment {
    /**
     * Taken from the application once the class loads. The constructor reads its labels from this
     * context, because the fragment is not yet attached there and requireContext would throw.
     */
    public static final Application appContext = Utils.getApp();
    /**
     * The picker currently shown, if any. showPicker replaces it and onDestroyView clears it.
     */
    public FunctionPickerDialog dialog;
    /**
     * Built once in the constructor and never changed. showPicker copies from it rather than
     * editing it, so filtering for one device type does not affect later calls.
     */
    public final Object shortcutMap;
    /**
     * Starts as the repository's value when the fragment is constructed. showPicker reads the
     * current forward or backward key from it.
     */
    public GeneralSettingsRepository.Shortcuts shortcuts;
    public final ViewModelLazy viewModelDelegate;
    public p6_2 binding;
    public RelayController toolBarBinding;

    public ShortcutsFragment() {
        ClassRef classRef = ClassRefs.get(SettingsViewModel.class);

        ShortcutsViewModelSource storeProducer = new ShortcutsViewModelSource(this, 0);
        ShortcutsViewModelSource extrasProducer = new ShortcutsViewModelSource(this, 1);
        ShortcutsViewModelSource factoryProducer = new ShortcutsViewModelSource(this, 2);

        // As in SettingsHostFragment, ViewModelLazy takes the factory producer before the extras
        // producer.
        this.viewModelDelegate = new ViewModelLazy(classRef, storeProducer, factoryProducer, extrasProducer);
        this.shortcuts = GeneralSettingsRepository.INSTANCE.getShortcuts().getValue();

        // Six entries, inserted in this order. The picker shows them in the same order, minus any
        // that the device type filters out.
        Pair[] pairs = new Pair[6];
        Context context = appContext;
        String quickShotLabel = context.getString(R.string.glasses_function_quick_recording);
        Intrinsics.checkNotNullExpressionValue(quickShotLabel, "getString(...)");
        FunctionRes quickShot = new FunctionRes(R.drawable.ic_glasses_quick_shot, quickShotLabel);
        pairs[0] = new Pair("quick_shot", quickShot);
        String videoTapeLabel = context.getString(R.string.glasses_function_video_recording);
        Intrinsics.checkNotNullExpressionValue(videoTapeLabel, "getString(...)");
        FunctionRes videoTape = new FunctionRes(R.drawable.ic_glasses_video_recording, videoTapeLabel);
        pairs[1] = new Pair("video_tape", videoTape);
        String timeLapseLabel = context.getString(R.string.glasses_function_time_lapse);
        Intrinsics.checkNotNullExpressionValue(timeLapseLabel, "getString(...)");
        FunctionRes timeLapse = new FunctionRes(R.drawable.ic_glasses_time_lapse, timeLapseLabel);
        pairs[2] = new Pair("time_lapse", timeLapse);
        String quickShotContinuousLabel = context.getString(R.string.glasses_function_quick_shot_continuous);
        Intrinsics.checkNotNullExpressionValue(quickShotContinuousLabel, "getString(...)");
        FunctionRes quickShotContinuous = new FunctionRes(R.drawable.ic_glasses_time_lapse, quickShotContinuousLabel);
        pairs[3] = new Pair("quick_shot_continuous", quickShotContinuous);
        String translateLabel = context.getString(R.string.glasses_function_translate);
        Intrinsics.checkNotNullExpressionValue(translateLabel, "getString(...)");
        FunctionRes translate = new FunctionRes(R.drawable.ic_glasses_translate, translateLabel);
        pairs[4] = new Pair("translate", translate);
        String nearbyLabel = context.getString(R.string.glasses_function_nearby);
        Intrinsics.checkNotNullExpressionValue(nearbyLabel, "getString(...)");
        FunctionRes nearby = new FunctionRes(R.drawable.ic_glasses_nearby, nearbyLabel);
        pairs[5] = new Pair("nearby", nearby);

        this.shortcutMap = MapBuilders.mapOf(pairs);
    }

    /**
     * The first call resolves the activity-scoped view model, so the fragment must be attached by
     * then.
     */
    public final SettingsViewModel getViewModel() {
        return (SettingsViewModel) this.viewModelDelegate.getValue();
    }

    /**
     * str becomes the picker's title, and z picks the forward shortcut when true and the backward
     * one when false.
     */
    public static final void showPicker(ShortcutsFragment shortcutsFragment, String str, boolean z) {
        // Dismissing the previous picker first keeps at most one open.
        DialogFragment functionPickerDialog = shortcutsFragment.dialog;
        if (functionPickerDialog != null) {
            functionPickerDialog.dismiss();
        }

        Object shortcutsMap = shortcutsFragment.shortcutMap;
        LinkedHashMap allowedShortcutMap = new LinkedHashMap<>();

        for (Map.Entry entry : (Set<Map.Entry>) ((Map) shortcutsMap).entrySet()) {
            // The device type is read again for each entry. X3 and X3Pro are treated alike.
            boolean isX3 = ((MutableStateFlow2) shortcutsFragment.getViewModel().deviceTypeFlow.flow).getValue() instanceof Device.Type.X3;
            boolean isX3Pro = ((MutableStateFlow2) shortcutsFragment.getViewModel().deviceTypeFlow.flow).getValue() instanceof Device.Type.X3Pro;

            // Time lapse is hidden on X3 devices, continuous quick shot on X2 devices.
            if (Intrinsics.areEqual(entry.getKey(), "time_lapse") && (isX3 || isX3Pro) || Intrinsics.areEqual(entry.getKey(),
                    "quick_shot_continuous") && ((MutableStateFlow2) shortcutsFragment.getViewModel().deviceTypeFlow.flow).getValue() instanceof Device.Type.X2) {
                continue;
            }
            // For example, an X3Pro keeps five keys: quick_shot, video_tape,
            // quick_shot_continuous, translate and nearby. An X2 drops quick_shot_continuous
            // instead, and any other type keeps all six.
            allowedShortcutMap.put(entry.getKey(), entry.getValue());
        }

        SettingsViewModel viewModel = shortcutsFragment.getViewModel();
        Set allowedKeys = allowedShortcutMap.keySet();
        Timber.d("current device type: " + viewModel.deviceTypeFlow + ", shortcuts: " + allowedKeys);

        Iterable keys = (Iterable) allowedShortcutMap.keySet();
        GeneralSettingsRepository.Shortcuts shortcuts = shortcutsFragment.shortcuts;
        // Worked example: on an X2 with forward set to "translate", the keys are quick_shot,
        // video_tape, time_lapse, translate and nearby, so opening the forward picker gives
        // position 3.
        int selectedIndex = CollectionUtils.indexOf(keys, z ? shortcuts.getForward() : shortcuts.getBackward());
        // A current key that is absent, or filtered out for this device, gives -1 and falls back
        // to the first entry.
        int index = selectedIndex >= 0 ? selectedIndex : 0;

        // The keys here and the values passed below come from the same LinkedHashMap, whose
        // iteration order is fixed. Picker item i therefore corresponds to shortcutKeys element i,
        // and ShortcutSelectedAction receives this list together with z.
        List shortcutKeys = CollectionUtils.toList((Iterable) allowedShortcutMap.keySet());
        FragmentActivity activity = shortcutsFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        // The new dialog is stored so that a later showPicker call or onDestroyView can dismiss
        // it.
        shortcutsFragment.dialog = com.bumptech.glide.DialogFactory.createFunctionPicker(activity, str, CollectionUtils.toList((Iterable) allowedShortcutMap.values()),
                index,
                new ShortcutSelectedAction(shortcutsFragment, z, shortcutKeys));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflatedView = layoutInflater.inflate(R.layout.fragment_shortcuts, (ViewGroup) null, false);
        // Tracks the id being looked up, so the exception names the first missing view. For
        // layout_container the id is set in the else branch instead, which has the same effect.
        int missingViewId = R.id.toolBarInclude;
        View toolBarView = ViewFinder.findView(R.id.toolBarInclude, inflatedView);

        if (toolBarView != null) {
            ContentBinding toolbarBinding = ContentBinding.bind(toolBarView);
            View layoutView = ViewFinder.findView(R.id.layout_container, inflatedView);
            if (layoutView != null) {
                ContentBinding containerBinding = ContentBinding.bind(layoutView);
                missingViewId = R.id.shortcutSetting;
                // shortcutSetting and tvText are only checked for presence. No reference to either
                // is kept.
                if ((ImageView) ViewFinder.findView(R.id.shortcutSetting, inflatedView) != null) {
                    missingViewId = R.id.tvText;
                    if ((TextView) ViewFinder.findView(R.id.tvText, inflatedView) != null) {
                        ConstraintLayout layout = (ConstraintLayout) inflatedView;
                        this.binding = new p6_2(layout, toolbarBinding, containerBinding, 22);
                        this.toolBarBinding = RelayController.bindToolbar(layout);
                        p6_2 binding = this.binding;
                        if (binding != null) {
                            ConstraintLayout root = (ConstraintLayout) binding.b;
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            return root;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            } else {
                missingViewId = R.id.layout_container;
            }
        }

        // Reached whenever any of the four lookups fails.
        String resourceName = inflatedView.getResources().getResourceName(missingViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // A picker left open after the view is gone is dismissed here. Resetting the field lets
        // the next showPicker start with nothing to dismiss.
        DialogFragment functionPickerDialog = this.dialog;
        if (functionPickerDialog != null) {
            functionPickerDialog.dismiss();
        }
        this.dialog = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        RelayController controller = this.toolBarBinding;

        if (controller == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
            throw null;
        }

        String shortcutsTitle = getString(R.string.glasses_function_shortcuts);
        ((MaterialToolbar) controller.toolbar).setTitle(shortcutsTitle);
        RelayController controller2 = this.toolBarBinding;
        if (controller2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
            throw null;
        }

        // The navigation button runs a ClickHandler with kind 7.
        ClickHandler clickHandler = new ClickHandler(this, 7);
        ((MaterialToolbar) controller2.toolbar).setNavigationOnClickListener(clickHandler);
        p6_2 binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        String forwardTitle = getString(R.string.glasses_function_forward);
        Intrinsics.checkNotNullExpressionValue(forwardTitle, "getString(...)");
        ContentBinding forwardRow = (ContentBinding) binding.d;

        ViewClicks.setupIcon((ImageView) forwardRow.icon);
        ((TextView) forwardRow.title).setText(forwardTitle);
        ViewClicks.setupView((ImageButton) forwardRow.actionButton);
        ViewClicks.setupView((TextView) forwardRow.summary);
        // The forward row's ToggleClickListener gets its title and 0, and the backward row below
        // gets its own title and 1.
        ViewClicks.setOnClick((ConstraintLayout) forwardRow.container, new ToggleClickListener(this, forwardTitle, 0));
        p6_2 binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        String backwardTitle = getString(R.string.glasses_function_backward);
        Intrinsics.checkNotNullExpressionValue(backwardTitle, "getString(...)");
        ContentBinding backwardRow = (ContentBinding) binding2.c;

        ViewClicks.setupIcon((ImageView) backwardRow.icon);
        ((TextView) backwardRow.title).setText(backwardTitle);
        ViewClicks.setupView((ImageButton) backwardRow.actionButton);
        ViewClicks.setupView((TextView) backwardRow.summary);
        ViewClicks.setOnClick((ConstraintLayout) backwardRow.container, new ToggleClickListener(this, backwardTitle, 1));

        LifecycleOwner viewLifecycle = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycle, "getViewLifecycleOwner(...)");

        // Launched last, after the toolbar and both rows are set up. It uses the view's lifecycle
        // owner rather than the fragment itself.
        CoroutineLauncher.launch(androidx.lifecycle.f0_2.i(viewLifecycle), null, null, new CollectResumedLifecycleAction(this, null), 3);
    }
}
