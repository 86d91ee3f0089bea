/*
 * One shared request with the uri ble.request.nav.heartbeat, so every sender of this instance
 * shares its id and its device.
 */
package cn.taltenex.mercury.connectivity;

import org.jetbrains.annotations.NotNull;

public final class NavHeartbeatRequest extends BleRequest {

    @NotNull
    public static final NavHeartbeatRequest INSTANCE = new NavHeartbeatRequest();

    private NavHeartbeatRequest() {
        super("ble.request.nav.heartbeat");
    }
}
