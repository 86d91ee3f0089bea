package app.pairing.ui;

/**
 * The search has ended; an empty list then shows the no-device hint.
 */
public final class SearchFinishedState extends PairingState {
    public static final SearchFinishedState INSTANCE = new SearchFinishedState();

    private SearchFinishedState() {
    }

    @Override
    public String toString() {
        return "SearchFinishedState";
    }
}
