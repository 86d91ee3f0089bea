/*
 * No-argument action that settles a pending device request shown by DialogActivity: variant 0
 * rejects the device by its address and any other variant accepts the whole Device object. Both
 * paths go through the device manager of the activity's DialogViewModel and then finish the
 * activity, so the dialog closes only after the decision has been handed on.
 */
package app.dialog3;

import kotlin.Unit;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.widget.dialog.DialogActivity;
import cn.taltenex.mercury.widget.dialog.DialogViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeviceDecisionAction extends Lambda implements Function0 {
    public final int variant;
    public final DialogActivity $activity;
    public final Device $device;

    public DeviceDecisionAction(DialogActivity dialogActivity, Device device, int i) {
        super(0);
        this.variant = i;
        this.$activity = dialogActivity;
        this.$device = device;
    }

    private static void reject(DialogActivity dialogActivity, Device device) {
        DialogViewModel viewModel = DialogActivity.getViewModel(dialogActivity);
        // A null device throws here, before the manager is called and before finish, so the
        // activity stays open.
        Intrinsics.checkNotNullParameter(device, "device");
        viewModel.deviceManager.rejectDevice(device.getAddress());
        dialogActivity.finish();
    }

    private static void accept(DialogActivity dialogActivity, Device device) {
        DialogViewModel viewModel = DialogActivity.getViewModel(dialogActivity);
        Intrinsics.checkNotNullParameter(device, "device");
        // Accept passes the Device itself, whereas reject passes only its address.
        viewModel.deviceManager.acceptDevice(device);
        dialogActivity.finish();
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                reject(this.$activity, this.$device);
                return Unit.INSTANCE;
            default:
                accept(this.$activity, this.$device);
                return Unit.INSTANCE;
        }
    }
}
