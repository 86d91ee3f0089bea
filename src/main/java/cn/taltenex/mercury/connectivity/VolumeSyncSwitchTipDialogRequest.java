/*
 * Singleton BLE request identified by ble.request.volume_tips_dialog. Every use shares INSTANCE
 * because the constructor is private.
 */
package cn.taltenex.mercury.connectivity;

import org.jetbrains.annotations.NotNull;

public final class VolumeSyncSwitchTipDialogRequest extends BleRequest {
    @NotNull
    public static final VolumeSyncSwitchTipDialogRequest INSTANCE = new VolumeSyncSwitchTipDialogRequest();

    private VolumeSyncSwitchTipDialogRequest() {
        super("ble.request.volume_tips_dialog");
    }
}
