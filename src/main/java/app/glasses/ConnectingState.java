package app.glasses;

/**
 * The glasses are being connected; the device composables show the connect animation as
 * connecting for any ConnectingState. The page starts in this state (InitialUiState) until the
 * connect state machine reports.
 */
public abstract class ConnectingState extends ConnectionState {
}
