/*
 * Holds a W0_2 state that H_2.c creates with IdleState.INSTANCE as its start value, a D0_2 built
 * around that same state, and an assignable DiscoveryService.
 */
package app.bluetooth.discovery;

import Be.D0_2;
import Be.H_2;
import Be.W0_2;

import app.pairing.ui.IdleState;

public final
class DeviceScanState {

    public DiscoveryService device;

    public final W0_2 state;

    public final D0_2 readOnlyState;

    public DeviceScanState() {
        state = H_2.c(IdleState.INSTANCE);
        readOnlyState = new D0_2(state);
    }

}
