package app.util;

import cn.taltenex.mercury.connectivity.ConnectStateMachine;

/**
 * Whether the glasses are connected now, read from the connect state machine.
 */
public final class GlobalStatsTracker {
    private GlobalStatsTracker() {}

    public static boolean isGlassesConnected() {
        return ConnectStateMachine.INSTANCE.getStateFlow().getValue() instanceof ConnectStateMachine.State.Connected;
    }
}
