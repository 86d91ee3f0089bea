package app.state;

public final class StateDefaults {
    public static final StateDefaults INSTANCE = new StateDefaults();
}
