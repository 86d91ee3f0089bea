/*
 * Click action for the device-name screen, chosen by type. Type 0 cancels by triggering the
 * activity's back press. Any other type sends the typed name as a ModifyNameResponse through
 * BleResponsePipeline and then goes back.
 */
package app.glasses.settings;

import android.view.View;
import android.widget.EditText;

import app.binding.GestureRowBinding;

import cn.taltenex.mercury.connectivity.BleResponsePipeline;
import cn.taltenex.mercury.connectivity.ModifyNameResponse;
import cn.taltenex.mercury.main.glasses.settings.SettingsViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DeviceNameClickHandler extends Lambda implements Function1 {
    public final int type;
    public final DeviceNameFragment owner;

    public DeviceNameClickHandler(DeviceNameFragment deviceNameFragment, int i) {
        super(1);
        this.type = i;
        this.owner = deviceNameFragment;
    }

    @Override
    public final Object invoke(Object v) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter((View) v, "it");
                this.owner.requireActivity().onBackPressed();
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((View) v, "it");
                DeviceNameFragment deviceNameFragment = this.owner;
                SettingsViewModel unbox = (SettingsViewModel) deviceNameFragment.viewModel.getValue();
                GestureRowBinding binding = deviceNameFragment.binding;
                // binding is null until the fragment's onCreateView runs; a save click before then
                // throws instead of sending.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The text is sent exactly as entered, with no trimming.
                String obj = ((EditText) binding.input).getText().toString();
                Intrinsics.checkNotNullParameter(obj, "name");
                BleResponsePipeline.INSTANCE.push(new ModifyNameResponse(obj));
                // Back is pressed right after the push, without waiting for any reply.
                deviceNameFragment.requireActivity().onBackPressed();
                return Unit.INSTANCE;
        }
    }
}
