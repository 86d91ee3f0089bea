/*
 * Declares no members, so implementing it adds only the type itself.
 */
package app.mars.settings;

public interface SettingsEventMarker { }
