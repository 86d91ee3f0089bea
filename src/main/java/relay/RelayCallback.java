package relay;

import app.bluetooth.SppService;
import app.relay.RelayHandler;

/**
 * The gateway side handed to RelayController when the SPP worker starts a relay session (R8 merged
 * class, id 12): it ties the session to the SppService whose socket carries it.
 */
public final class RelayCallback implements RelayHandler {
    public final SppService gateway;
    public final int id;

    public RelayCallback(SppService gateway, int id) {
        this.gateway = gateway;
        this.id = id;
    }
}
