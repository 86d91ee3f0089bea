// Stand-in for androidx.datastore.preferences.core.MutablePreferences under an invented name: put(key, value)
// hands on to the real preferences' set. The real class is final, so an edit block gets one of these only
// when it is made here around the MutablePreferences.
package storage;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public class StorageEditor {
    public final MutablePreferences prefs;

    public StorageEditor(MutablePreferences prefs) {
        this.prefs = prefs;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void put(Preferences.Key key, Object value) {
        prefs.set(key, value);
    }
}
