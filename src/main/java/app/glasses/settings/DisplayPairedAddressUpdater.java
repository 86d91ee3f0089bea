package app.glasses.settings;

import cn.taltenex.mercury.connectivity.ConnectStateMachine;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects the display settings view model's pairedAddressFlow, which carries the connection state:
 * once the glasses leave Connected, the display page is closed through back navigation, as
 * CollectSettingsKStateBlock does for the state machine's own flow.
 */
public final class DisplayPairedAddressUpdater implements FlowCollector<Object> {
    public final GlassesDisplayFragment host;

    public DisplayPairedAddressUpdater(GlassesDisplayFragment host) {
        this.host = host;
    }

    @Override
    public final Object emit(Object value, Continuation<? super Unit> continuation) {
        // Only a state other than Connected closes the page; a null (nothing paired yet) leaves it open.
        if (value instanceof ConnectStateMachine.State && !(value instanceof ConnectStateMachine.State.Connected)
                && this.host.isAdded()) {
            this.host.requireActivity().onBackPressed();
        }
        return Unit.INSTANCE;
    }
}
