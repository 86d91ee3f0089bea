/*
 * Declares the injection hook that Hilt_SettingsActivity calls on its generated component with the
 * activity.
 */
package cn.taltenex.mercury.gallery.settings;

public interface SettingsActivity_GeneratedInjector {
    void injectSettingsActivity(SettingsActivity settingsActivity);
}
