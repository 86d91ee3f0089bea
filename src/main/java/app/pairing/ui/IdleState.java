package app.pairing.ui;

/**
 * No search is running; discovery starts and ends here.
 */
public final class IdleState extends PairingState {
    public static final IdleState INSTANCE = new IdleState();

    private IdleState() {
    }

    @Override
    public String toString() {
        return "IdleState";
    }
}
