/*
 * Stateless object with a single shared INSTANCE and no members.
 */
package app.mars.settings;

public final class SettingsSingleton {
    public static final SettingsSingleton INSTANCE = new SettingsSingleton();
}
