/*
 * One shared response with the uri ble.response.nav.heartbeat. It is created once, so its random
 * id stays the same unless setId changes it.
 */
package cn.taltenex.mercury.connectivity;

import org.jetbrains.annotations.NotNull;

public final class LocationHeartbeatResponse extends BleResponse {

    @NotNull
    public static final LocationHeartbeatResponse INSTANCE = new LocationHeartbeatResponse();

    private LocationHeartbeatResponse() {
        super("ble.response.nav.heartbeat");
    }
}
