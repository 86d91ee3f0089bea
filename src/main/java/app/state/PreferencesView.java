package app.state;

import androidx.datastore.preferences.core.Preferences;
import java.util.Map;

/**
 * Read-only Preferences that hands every read on to another Preferences. Written in Java because
 * the Preferences constructor is internal to its Kotlin module; AppState builds on it.
 */
public abstract class PreferencesView extends Preferences {
    protected final Preferences prefs;

    protected PreferencesView(Preferences prefs) {
        this.prefs = prefs;
    }

    @Override
    public <T> boolean contains(Preferences.Key<T> key) {
        return prefs.contains(key);
    }

    @Override
    public <T> T get(Preferences.Key<T> key) {
        return prefs.get(key);
    }

    @Override
    public Map<Preferences.Key<?>, Object> asMap() {
        return prefs.asMap();
    }
}
