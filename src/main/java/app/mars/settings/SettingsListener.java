/*
 * Empty marker interface; implementing it adds no methods or behavior.
 */
package app.mars.settings;

public interface SettingsListener {
}
