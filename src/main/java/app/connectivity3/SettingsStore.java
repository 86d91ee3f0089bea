/*
 * Static settings holder. The data store comes from w2.e_2.a with LazyProvider.GENERAL_DATA, and
 * the shared preferences are created on the first getPrefs call through LazyProvider.PREFERENCES.
 * showBottomNavAi is derived from the data store's data through FlowCollectMapper.
 */
package app.connectivity3;

import Be.D0_2;
import Be.M0_2;

import android.content.SharedPreferences;

import app.account.FlowCollectMapper;
import app.misc.DataStoreKeys;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * App-level settings backed by a preferences data store and shared preferences.
 */
public abstract class SettingsStore {

    public static final androidx.datastore.core.DataStore dataStore = w2.e_2.a(LazyProvider.GENERAL_DATA);

    public static final androidx.datastore.preferences.core.Preferences.Key showBottomNavAiKey = DataStoreKeys.booleanKey("show_bottom_nav_ai");

    public static final Lazy prefs = LazyKt.lazy(LazyProvider.PREFERENCES);

    /** Stored flag; starts as {@code false}. */
    public static final D0_2 showBottomNavAi;

    static {
        kotlinx.coroutines.flow.Flow data = dataStore.getData();
        showBottomNavAi = Be.H_2.B(Be.H_2.n(new FlowCollectMapper(data, 21)), ye.A_2.c(), M0_2.a, Boolean.FALSE);
    }

    public static SharedPreferences getPrefs() {
        return (SharedPreferences) prefs.getValue();
    }

    /**
     * apply writes to disk asynchronously and reports no failure, while readers of these
     * preferences see the new value at once.
     */
    public static void setLanguage(String language) {
        getPrefs().edit().putString("language", language).apply();
    }
}
