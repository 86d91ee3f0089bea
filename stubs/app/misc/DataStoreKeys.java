// Stand-in for androidx.datastore's PreferencesKeys.booleanKey under an invented name: hands on to the
// real function (preferenceKey is the same boolean key under another gloss).
package app.misc;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public final class DataStoreKeys {
    private DataStoreKeys() {
    }

    public static Preferences.Key<Boolean> booleanKey(String name) {
        return PreferencesKeys.booleanKey(name);
    }

    public static Preferences.Key<Boolean> preferenceKey(String name) {
        return PreferencesKeys.booleanKey(name);
    }
}
