/*
 * Singleton BLE request identified by the string ble.request.server.close_confirm, which it passes
 * to BleRequest.
 */
package cn.taltenex.mercury.connectivity;

import org.jetbrains.annotations.NotNull;

public final class ServerCloseConfirmRequest extends BleRequest {
    @NotNull
    public static final ServerCloseConfirmRequest INSTANCE = new ServerCloseConfirmRequest();

    private ServerCloseConfirmRequest() {
        super("ble.request.server.close_confirm");
    }
}
