package app.update;

import android.content.Context;

import androidx.datastore.preferences.PreferenceDataStoreFile;

import java.io.File;

import kotlin.jvm.functions.Function0;

/**
 * Gives the file of the app's state DataStore (app component case 5), under the application's files.
 */
public final class ContextFunction implements Function0<File> {
    public final Context context;
    public final int id;

    public ContextFunction(Context context, int id) {
        this.context = context;
        this.id = id;
    }

    @Override
    public File invoke() {
        return PreferenceDataStoreFile.preferencesDataStoreFile(context, "app_state");
    }
}
