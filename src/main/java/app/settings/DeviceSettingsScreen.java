package app.settings;

import app.settings.model.DeviceSettingsState;

/**
 * Device settings screen, restarted through app.device.ui.ComposableInvoker (mode 5). Nothing in the app opens it
 * or says what it lists, so its content emits no nodes.
 */
public final class DeviceSettingsScreen {
    private DeviceSettingsScreen() {
    }

    public static void Content(DeviceSettingsState state, Object composer, int changed) {
    }
}
