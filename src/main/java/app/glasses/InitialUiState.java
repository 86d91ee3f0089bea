package app.glasses;

/**
 * Before the connect state machine has reported: the page shows it as connecting.
 */
public final class InitialUiState extends ConnectingState {
    public static final InitialUiState INSTANCE = new InitialUiState();

    private InitialUiState() {
    }
}
