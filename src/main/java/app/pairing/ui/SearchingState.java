package app.pairing.ui;

/**
 * A search is running; the list shows its header and an animated box.
 */
public final class SearchingState extends PairingState {
    public static final SearchingState INSTANCE = new SearchingState();

    private SearchingState() {
    }

    @Override
    public String toString() {
        return "SearchingState";
    }
}
