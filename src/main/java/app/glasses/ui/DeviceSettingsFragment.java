/*
 * Voice-control settings screen: it inflates a layout with a switch row, binds it, and attaches a
 * toolbar binding. It resolves a VolumeViewModel from the hosting activity through three
 * ActivityViewModelAccessor producers. onCreateView must run before onViewCreated, because
 * onViewCreated reads binding and toolbarBinding and throws if either is unset. It then starts a
 * DeviceSettingsCollector coroutine tied to the view's lifecycle and wires the switch and toolbar
 * navigation clicks to DeviceSettingsClickHandler.
 */
package app.glasses.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import app.dialog4.BaseFragment;
import app.misc.ViewFinder;
import app.relay.RelayController;
import app.relay.Tracker;
import app.query.SwitchRowBinding;
import cn.taltenex.mercury.R;

import com.google.android.material.appbar.MaterialToolbar;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DeviceSettingsFragment extends BaseFragment {
    /**
     * Set in onCreateView. Its root is the returned view, and its content is the switch row
     * binding.
     */
    public Tracker binding;
    public final ViewModelLazy viewModel;
    /**
     * Set in onCreateView and used in onViewCreated for the toolbar title and back navigation.
     */
    public RelayController toolbarBinding;

    public DeviceSettingsFragment() {
        KClass modelClass = Reflection.getOrCreateKotlinClass(VolumeViewModel.class);
        ActivityViewModelAccessor storeAccessor = new ActivityViewModelAccessor(this, 0);
        ActivityViewModelAccessor extrasAccessor = new ActivityViewModelAccessor(this, 1);
        // ViewModelLazy takes the store producer, then the factory producer, then the extras
        // producer. That is why kind 2 sits third and kind 1 last. The model is created on first
        // getValue, not here.
        this.viewModel = new ViewModelLazy(modelClass, storeAccessor, new ActivityViewModelAccessor(this, 2), extrasAccessor);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflating with a null parent and attachToRoot false lets the fragment manager attach the
        // returned view itself.
        View rootView = inflater.inflate(R.layout.device_settings_fragment, null, false);
        // viewId always holds the id being checked, so if a lookup fails, the exception below
        // names the first view that is missing.
        int viewId = R.id.device_settings_fragment_switch_row_view;
        View switchRowView = ViewFinder.findChildViewById(R.id.device_settings_fragment_switch_row_view, rootView);
        if (switchRowView != null) {
            SwitchRowBinding switchRowBinding = SwitchRowBinding.bind(switchRowView);
            // This view is only checked for existence and is not kept in the binding.
            if (ViewFinder.findChildViewById(R.id.device_settings_fragment_view, rootView) != null) {
                this.binding = new Tracker((ConstraintLayout) rootView, switchRowBinding, 19);
                ConstraintLayout root = (ConstraintLayout) rootView;
                this.toolbarBinding = RelayController.bindToolbar(root);
                Tracker tracker = this.binding;
                if (tracker != null) {
                    ConstraintLayout result = (ConstraintLayout) tracker.root;
                    Intrinsics.checkNotNullExpressionValue(result, "getRoot(...)");
                    return result;
                }
                // Reached only if binding were null just after being assigned. Kotlin's lateinit
                // check raises UninitializedPropertyAccessException here.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            viewId = R.id.device_settings_fragment_view;
        }
        // Reached when either required child is missing. getResourceName turns the numeric id into
        // its resource name for the message.
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // The collector runs in the view lifecycle scope, so it is cancelled when the fragment's
        // view is destroyed and restarted with each new view.
        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new DeviceSettingsCollector(this, null)
        );

        Tracker binding = this.binding;
        if (binding != null) {
            // binding.content holds the SwitchRowBinding passed to Tracker in onCreateView.
            SwitchRowBinding switchRowBinding = (SwitchRowBinding) binding.content;
            ((TextView) switchRowBinding.titleView).setText(getString(R.string.voice_mode_voice_control));
            ((SwitchCompat) switchRowBinding.switchView).setOnClickListener(new DeviceSettingsClickHandler(this, 0));
            RelayController relayController = this.toolbarBinding;
            if (relayController != null) {
                ((MaterialToolbar) relayController.store).setTitle(getString(R.string.voice_mode_voice_control));
                RelayController relayController2 = this.toolbarBinding;
                if (relayController2 != null) {
                    ((MaterialToolbar) relayController2.store).setNavigationOnClickListener(
                            new DeviceSettingsClickHandler(this, 1)
                    );
                } else {
                    // The message uses the property name toolBarBinding, which differs in case
                    // from the field.
                    Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
