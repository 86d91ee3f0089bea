// Stand-in for androidx.datastore.preferences.core.PreferencesKeys under a renamed name: keys of a
// Preferences DataStore, handed on to the real factory functions.
package app.misc;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public final class DataStoreKeys {
    private DataStoreKeys() {
    }

    public static Preferences.Key<Boolean> booleanKey(String name) {
        return PreferencesKeys.booleanKey(name);
    }

    public static <T> Preferences.Key<T> preferenceKey(String name) {
        return new Preferences.Key<>(name);
    }
}
