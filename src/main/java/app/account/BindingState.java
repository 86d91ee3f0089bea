package app.account;

/**
 * The binding state machine's initial state: no device bound yet.
 */
public final class BindingState extends DeviceState {
    public static final BindingState INSTANCE = new BindingState();

    private BindingState() {}

    @Override
    public String toString() {
        return "BindingState";
    }
}
