/*
 * Screen for editing the device name. onCreateView inflates the layout. onViewCreated sets the
 * save button's state, attaches a text watcher and the cancel and save handlers, then fills the
 * input with the current name from SettingsViewModel. The view model is built from the host
 * activity's store, factory and extras through ViewModelOwnerProvider, so it belongs to the
 * activity rather than to this fragment.
 */
package app.glasses.settings;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.taltenex.mercury.connectivity.GeneralSettingsRequest;
import cn.taltenex.mercury.main.glasses.settings.SettingsViewModel;

import app.binding.GestureRowBinding;
import app.misc.ViewClicks;
import app.reminder.FieldTextWatcher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class DeviceNameFragment extends Hilt_DeviceNameFragment {
    /**
     * Set in onCreateView. updateSaveEnabled and onViewCreated read it without a null check, so
     * they must run after it is set.
     */
    public GestureRowBinding binding;
    public final A.k0_2 viewModel = new A.k0_2(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), new ViewModelOwnerProvider(this, 0), new ViewModelOwnerProvider(this, 2), new ViewModelOwnerProvider(this, 1));

    public final void updateSaveEnabled() {
        boolean z;
        TextView textView = (TextView) this.binding.save;
        Editable text = ((EditText) this.binding.input).getText();
        // Save is disabled when the text is null or when we.g_2.y returns true for it.
        if (text == null || we.g_2.y(text)) {
            z = false;
        } else {
            z = true;
        }
        textView.setEnabled(z);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        this.binding = GestureRowBinding.inflate(layoutInflater, viewGroup);
        ConstraintLayout root = (ConstraintLayout) this.binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // This first call covers the still-empty field. The setText at the end of this method then
        // fires the watcher added just below, so the watcher also sees the prefilled name.
        updateSaveEnabled();
        ((EditText) this.binding.input).addTextChangedListener(new FieldTextWatcher(this, 1));
        ViewClicks.setClickAction((TextView) this.binding.cancel, new DeviceNameClickHandler(this, 0));
        ViewClicks.setClickAction((TextView) this.binding.save, new DeviceNameClickHandler(this, 1));
        ((EditText) this.binding.input).setText(((GeneralSettingsRequest.GeneralSettings) ((SettingsViewModel) this.viewModel.getValue()).generalSettingsFlow.getValue()).getDeviceName());
    }
}
