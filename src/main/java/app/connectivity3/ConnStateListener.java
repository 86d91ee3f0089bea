/*
 * Receives pairing and connection state changes; PairingManager calls onPairStateChange for pair
 * updates.
 */
package app.connectivity3;

public interface ConnStateListener {

    void onPairStateChange(PairState state);

    void onConnStateChange(ConnState state);
}
