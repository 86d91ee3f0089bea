package app.connectivity2;

/**
 * The connection event on which RemoteControlActivity runs its disconnect task.
 */
public final class Disconnected extends ConnectionEvent {
    public static final Disconnected instance = new Disconnected();
}
