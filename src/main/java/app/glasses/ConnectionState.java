package app.glasses;

/**
 * Connection state of the glasses page that GlassesViewModel publishes in uiState: InitialUiState
 * until the connect state machine reports, then ConnectedState or IdleState. The page's status
 * text tells four states apart: connected, connecting (InitialUiState, a ConnectingState),
 * disconnected (DisconnectedState) and not connected (IdleState). The device composables read the
 * same values under the name ConnectState.
 */
public abstract class ConnectionState extends ConnectState {
}
