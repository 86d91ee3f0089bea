package app.settings;

/**
 * A settings panel with a switch row; handleSwitchClick() runs when the switch is clicked.
 */
public interface SettingsPanel {
    void handleSwitchClick();
}
