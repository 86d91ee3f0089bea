package app.account;

/**
 * The binding state after the glasses reported a different user (legacy account).
 */
public final class BoundState extends LegacyAccountState {
    public static final BoundState INSTANCE = new BoundState();

    private BoundState() {}

    @Override
    public String toString() {
        return "BoundState";
    }
}
