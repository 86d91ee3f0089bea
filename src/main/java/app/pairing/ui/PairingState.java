package app.pairing.ui;

/**
 * State of a nearby-device search shown by the pairing device list (DeviceScreenKt.DeviceScreen):
 * IdleState, SearchingState or SearchFinishedState.
 */
public abstract class PairingState {
}
