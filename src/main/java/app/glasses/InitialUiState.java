package app.glasses;

/**
 * Before the connect state machine has reported.
 */
public final class InitialUiState extends ConnectionState {
    public static final InitialUiState INSTANCE = new InitialUiState();

    private InitialUiState() {
    }
}
