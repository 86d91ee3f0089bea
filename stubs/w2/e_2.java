// Stand-in for androidx.datastore.preferences.core.PreferenceDataStoreFactory under its minified name (R8): hands on to the real factory.
package w2;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;
import java.io.File;
import kotlin.jvm.functions.Function0;

public final class e_2 {
    public static DataStore<Preferences> a(Function0<File> produceFile) { return PreferenceDataStoreFactory.INSTANCE.create(produceFile); }
}
