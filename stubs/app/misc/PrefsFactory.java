// Stand-in for androidx.datastore's preferencesDataStoreFile(context, name) under an invented name: hands
// on to the real function (the file a preferences DataStore keeps its data in).
package app.misc;

import android.content.Context;

import androidx.datastore.preferences.PreferenceDataStoreFile;

import java.io.File;

public final class PrefsFactory {
    private PrefsFactory() {
    }

    public static File create(Context context, String name) {
        return PreferenceDataStoreFile.preferencesDataStoreFile(context, name);
    }
}
