/*
 * Singleton BLE response identified by the string ble.response.pull.general_settings, which it
 * passes to BleResponse.
 */
package cn.taltenex.mercury.connectivity;

import org.jetbrains.annotations.NotNull;

public final class PullGeneralSettingsResponse extends BleResponse {
    @NotNull
    public static final PullGeneralSettingsResponse INSTANCE = new PullGeneralSettingsResponse();

    private PullGeneralSettingsResponse() {
        super("ble.response.pull.general_settings");
    }
}
