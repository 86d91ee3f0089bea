/*
 * Compose content for DialogActivity that picks one dialog from the type string it was built with.
 * Variant 1 wraps a variant 0 instance in ClickableHelper.wrap. Variant 0 matches the type against
 * four known names and either draws the matching DialogActivity dialog or finishes the activity
 * when the data that dialog needs is absent. Unknown or null types draw nothing and leave the
 * activity open.
 */
package app.dialog3;

import F0.d_2;
import kotlin.Unit;
import app.account.DeviceState;
import app.account.LegacyAccountState;
import app.misc.ScaleUtils;
import app.ui3.ClickableHelper;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.widget.dialog.DialogActivity;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import x0.ComposerImpl;

public final class DialogTypeContent extends Lambda implements Function2 {
    public final int variant;
    public final DialogActivity $activity;
    public final String $type;

    public DialogTypeContent(String str, DialogActivity dialogActivity, int i) {
        super(2);
        this.variant = i;
        this.$type = str;
        this.$activity = dialogActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // With the masked value equal to 2 and B() true, only P() runs, and the method
                // returns Unit without looking at the type.
                if ((((Number) obj2).intValue() & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        break;
                    }
                }
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                String str = this.$type;
                if (str != null) {
                    // Strings are matched by hashCode first and then by equals, so a different
                    // string with the same hash falls to that case's else part, which does the
                    // same as the default case.
                    int hashCode = str.hashCode();
                    Object empty = x0.l_2.a;
                    final DialogActivity dialogActivity = this.$activity;
                    switch (hashCode) {
                        case -911825301:
                            if (str.equals("remove_unbound_device")) {
                                // Every path pairs each V call with a p(false) call, two of each
                                // here and in bt_connect_request, one of each elsewhere; a new
                                // branch must keep this pairing.
                                composerImpl2.V(1541566793);
                                composerImpl2.V(1541566833);
                                Object cachedAddress = composerImpl2.K();
                                // The address is read from the intent's "device" extra only when K
                                // returns the marker, and is then handed to e0, so later passes
                                // reuse the first value even if the intent changes.
                                if (cachedAddress == empty) {
                                    cachedAddress = dialogActivity.getIntent().getStringExtra("device");
                                    composerImpl2.e0(cachedAddress);
                                }
                                String deviceAddress = (String) cachedAddress;
                                composerImpl2.p(false);
                                // A null address, or one for which we.g_2.y returns true, finishes
                                // the activity instead of showing the removal dialog.
                                if (deviceAddress != null && !we.g_2.y(deviceAddress)) {
                                    dialogActivity.removeUnboundDeviceDialog(deviceAddress, composerImpl2, 70);
                                    composerImpl2.p(false);
                                } else {
                                    dialogActivity.finish();
                                    composerImpl2.p(false);
                                }
                            } else {
                                composerImpl2.V(1541567278);
                                composerImpl2.p(false);
                            }
                            break;
                        case -14001624:
                            if (str.equals("low_memory_tip")) {
                                composerImpl2.V(1541567198);
                                // This dialog needs no extra data, so it is drawn whenever the
                                // type matches.
                                dialogActivity.lowMemoryTipDialog(composerImpl2, 8);
                                composerImpl2.p(false);
                            } else {
                                composerImpl2.V(1541567278);
                                composerImpl2.p(false);
                            }
                            break;
                        case 790300237:
                            if (str.equals("bt_connect_request")) {
                                composerImpl2.V(1541565964);
                                composerImpl2.V(1541566003);
                                Object cachedDevice = composerImpl2.K();
                                // The view model's pendingDevice value is taken once in the same
                                // way, so a device that appears after the first pass is not picked
                                // up here.
                                if (cachedDevice == empty) {
                                    cachedDevice = (Device) DialogActivity.getViewModel(dialogActivity).pendingDevice.getValue();
                                    composerImpl2.e0(cachedDevice);
                                }
                                Device device = (Device) cachedDevice;
                                composerImpl2.p(false);
                                // With no pending device, the activity finishes instead of showing
                                // connectRequestDialog.
                                if (device == null) {
                                    dialogActivity.finish();
                                    composerImpl2.p(false);
                                } else {
                                    DialogActivity.connectRequestDialog(dialogActivity, device, composerImpl2, 70);
                                    composerImpl2.p(false);
                                }
                            } else {
                                composerImpl2.V(1541567278);
                                composerImpl2.p(false);
                            }
                            break;
                        case 1879077026:
                            if (str.equals("legacy_account_glasses")) {
                                composerImpl2.V(1541566365);
                                // Unlike the cached values above, deviceState is read through
                                // rememberStartedStateOf on each pass, and the activity finishes
                                // on any pass where the current state is not a LegacyAccountState.
                                if (!(((DeviceState) ScaleUtils.rememberStartedStateOf(DialogActivity.getViewModel(dialogActivity).deviceState, composerImpl2).getValue()) instanceof LegacyAccountState)) {
                                    dialogActivity.finish();
                                    composerImpl2.p(false);
                                } else {
                                    dialogActivity.legacyAccountDialog(composerImpl2, 8);
                                    composerImpl2.p(false);
                                }
                            } else {
                                composerImpl2.V(1541567278);
                                composerImpl2.p(false);
                            }
                            break;
                        default:
                            // Unrecognised types only pair V with p(false); no dialog is drawn and
                            // the activity is not finished.
                            composerImpl2.V(1541567278);
                            composerImpl2.p(false);
                            break;
                    }
                } else {
                    // A null type takes the same path as an unknown one.
                    composerImpl2.V(1541567278);
                    composerImpl2.p(false);
                }
                break;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !((ComposerImpl) composer2).B()) {
                    // The wrapped instance is built with the same type and activity and with
                    // variant 0.
                    ClickableHelper.wrap(d_2.b(18405277, new DialogTypeContent(this.$type, this.$activity, 0), composer2), composer2, 6);
                } else {
                    ((ComposerImpl) composer2).P();
                }
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
