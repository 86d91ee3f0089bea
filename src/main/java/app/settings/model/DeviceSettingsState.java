package app.settings.model;

/**
 * State of the device settings screen that app.settings.DeviceSettingsScreen.Content shows. Nothing in the
 * app creates one yet, so it holds no fields.
 */
public final class DeviceSettingsState {
}
