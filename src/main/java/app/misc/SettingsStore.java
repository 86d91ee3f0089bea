package app.misc;

/**
 * The type of ConfigHolder.settings. ConfigHolder only keeps the value cast from its source slot b.
 */
public interface SettingsStore {
}
