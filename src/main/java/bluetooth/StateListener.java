package bluetooth;

/**
 * A listener of the SPP service's connection state, kept in SppService.listeners. ActionConsumer
 * casts each one to its own kind and hands it the new state.
 */
public interface StateListener {
}
