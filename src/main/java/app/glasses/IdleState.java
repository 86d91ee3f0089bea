package app.glasses;

/**
 * The connect state machine reports Idle.
 */
public final class IdleState extends ConnectionState {
    public static final IdleState INSTANCE = new IdleState();

    private IdleState() {
    }
}
