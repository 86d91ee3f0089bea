/*
 * Click handler for the name screen's two buttons, chosen by kind. Kind 0 (cancel) calls the
 * fragment's onBackPressed, which pops its back-stack entry if there is one. Any other kind (save)
 * reads the name field, pushes a ModifyNameResponse carrying it onto BleResponsePipeline, then
 * calls the activity's onBackPressed.
 */
package app.mars.settings;

import android.view.View;
import android.widget.EditText;

import cn.taltenex.mercury.connectivity.BleResponsePipeline;
import cn.taltenex.mercury.connectivity.ModifyNameResponse;
import cn.taltenex.mercury.main.mars.settings.MarsSettingsViewModel;

import ui.binding.GestureRowBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NameEditClickAction extends Lambda implements Function1 {
    public final int kind;
    public final DeviceNameFragment fragment;

    public NameEditClickAction(DeviceNameFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                View it = (View) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                this.fragment.onBackPressed();
                return Unit.INSTANCE;
            default:
                View it2 = (View) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                DeviceNameFragment deviceNameFragment = this.fragment;
                MarsSettingsViewModel marsSettingsViewModel = (MarsSettingsViewModel) deviceNameFragment.viewModel.getValue();
                GestureRowBinding gestureRowBinding = deviceNameFragment.binding;

                if (gestureRowBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The text is sent exactly as typed, with no trimming and no blank check here;
                // only updateSaveButton looks at whether the text is blank.
                String name = ((EditText) gestureRowBinding.firstView).getText().toString();
                Intrinsics.checkNotNullParameter(name, "name");
                BleResponsePipeline.INSTANCE.push(new ModifyNameResponse(name));
                // Uses the activity's back handling rather than the fragment's onBackPressed used
                // by cancel, so DeviceNameFragment's back-stack check is not run on save.
                deviceNameFragment.requireActivity().onBackPressed();
                return Unit.INSTANCE;
        }
    }
}
