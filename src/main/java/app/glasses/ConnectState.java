package app.glasses;

/**
 * The glasses link state as the device composables (DeviceComposables2) take it. Every value is a
 * ConnectionState, the state GlassesViewModel publishes in uiState.
 */
public abstract class ConnectState {
}
