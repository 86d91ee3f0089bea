/*
 * A screen for editing the device name. Its view model comes from the hosting activity's store, so
 * it is shared with other fragments of that activity that ask for MarsSettingsViewModel.
 * onCreateView inflates the binding. onViewCreated then sets the save button's state, attaches a
 * text watcher and wires the cancel and save clicks to NameEditClickAction. Last, it fills the
 * field with the name from the view model's general settings.
 */
package app.mars.settings;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.taltenex.mercury.connectivity.GeneralSettingsRequest;
import cn.taltenex.mercury.main.mars.settings.MarsSettingsViewModel;

import androidx.lifecycle.ViewModelLazy;
import app.misc.ViewClicks;
import app.reminder.FieldTextWatcher;
import text.StringExtensions;
import ui.binding.GestureRowBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class DeviceNameFragment extends ComponentFragmentBase {
    /**
     * Set only in onCreateView; every read checks it and throws
     * UninitializedPropertyAccessException if it is read before then.
     */
    public GestureRowBinding binding;
    public final ViewModelLazy viewModel;

    public DeviceNameFragment() {
        kotlin.reflect.KClass kClass = Reflection.getOrCreateKotlinClass(MarsSettingsViewModel.class);
        DeviceStoreProvider deviceStoreProvider = new DeviceStoreProvider(this, 0);
        DeviceStoreProvider deviceStoreProvider2 = new DeviceStoreProvider(this, 1);
        DeviceStoreProvider deviceStoreProvider3 = new DeviceStoreProvider(this, 2);


        // ViewModelLazy takes store, factory and extras producers in that order, so kinds 0
        // (store), 2 (factory) and 1 (extras) are passed in that order. All three call
        // requireActivity, so the first getValue must come after the fragment is attached.
        this.viewModel = new ViewModelLazy(kClass, deviceStoreProvider, deviceStoreProvider3, deviceStoreProvider2);
    }

    /**
     * Enables the third view, the save view wired in onViewCreated, only when the name field holds
     * text that is not blank.
     */
    public final void updateSaveButton() {
        GestureRowBinding gestureRowBinding = this.binding;
        Editable text = null;
        if (gestureRowBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = (TextView) gestureRowBinding.thirdView;
        GestureRowBinding gestureRowBinding2 = this.binding;
        if (gestureRowBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Editable text2 = ((EditText) gestureRowBinding2.firstView).getText();
        // text stays null for a null or blank field; for example "Car" enables the save view and "
        // " disables it.
        if (text2 == null || !StringExtensions.isBlank(text2)) {
            text = text2;
        }
        textView.setEnabled(text != null);
    }

    @Override
    public final void onBackPressed() {
        // Pops an entry off the parent manager's back stack when one exists; otherwise the base
        // class handles the press.
        if (getParentFragmentManager().getBackStackEntryCount() > 0) {
            getParentFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        GestureRowBinding inflatedBinding = GestureRowBinding.inflate(inflater, container, false);
        this.binding = inflatedBinding;
        ConstraintLayout rootLayout = (ConstraintLayout) inflatedBinding.root;
        Intrinsics.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
        return rootLayout;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Runs before the watcher is attached and before the stored name is filled in, so the save
        // view first reflects the field as inflated.
        updateSaveButton();
        GestureRowBinding gestureRowBinding = this.binding;
        if (gestureRowBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((EditText) gestureRowBinding.firstView).addTextChangedListener(new FieldTextWatcher(this, 5));
        GestureRowBinding gestureRowBinding2 = this.binding;
        if (gestureRowBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView cancelClick = (TextView) gestureRowBinding2.secondView;
        ViewClicks.setOnClick(cancelClick, new NameEditClickAction(this, 0));
        GestureRowBinding gestureRowBinding3 = this.binding;
        if (gestureRowBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView saveClick = (TextView) gestureRowBinding3.thirdView;
        ViewClicks.setOnClick(saveClick, new NameEditClickAction(this, 1));
        GestureRowBinding gestureRowBinding4 = this.binding;
        if (gestureRowBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // getValue may create the view model here on first use; the field gets whatever the
        // general settings flow holds at this moment, not any later update.
        GeneralSettingsRequest.GeneralSettings data = ((MarsSettingsViewModel) this.viewModel.getValue()).generalSettingsStateFlow.getValue();

        String deviceName = data.getDeviceName();
        EditText editText = (EditText) gestureRowBinding4.firstView;
        editText.setText(deviceName);
    }
}
