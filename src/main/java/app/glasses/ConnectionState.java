package app.glasses;

/**
 * Connection state of the glasses page that GlassesViewModel publishes in uiState: InitialUiState
 * until the connect state machine reports, then ConnectedState or IdleState.
 */
public abstract class ConnectionState {
}
