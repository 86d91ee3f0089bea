/*
 * Singleton BLE response identified by the string ble.response.pull.general_status, which it
 * passes to BleResponse.
 */
package cn.taltenex.mercury.connectivity;

import org.jetbrains.annotations.NotNull;

public final class PullGeneralStatusResponse extends BleResponse {
    @NotNull
    public static final PullGeneralStatusResponse INSTANCE = new PullGeneralStatusResponse();

    private PullGeneralStatusResponse() {
        super("ble.response.pull.general_status");
    }
}
