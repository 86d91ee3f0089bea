/*
 * One shared response with the uri ble.response.client.close_confirm. Because it is built once,
 * its random id stays fixed for the process unless setId replaces it.
 */
package cn.taltenex.mercury.connectivity;

import org.jetbrains.annotations.NotNull;

public final class ClientCloseConfirmResponse extends BleResponse {

    @NotNull
    public static final ClientCloseConfirmResponse INSTANCE = new ClientCloseConfirmResponse();

    private ClientCloseConfirmResponse() {
        super("ble.response.client.close_confirm");
    }
}
