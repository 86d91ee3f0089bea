package app.relay;

/**
 * The gateway's side of a relay session (what RelayController hands to its RelayWorker).
 */
public interface RelayHandler {
}
