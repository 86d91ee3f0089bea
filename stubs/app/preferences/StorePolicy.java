// Stand-in for DataStore's default produceMigrations lambda (preferencesDataStore's
// "{ listOf() }") under an invented name: a store built with it migrates nothing.
package app.preferences;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class StorePolicy implements Function1<Context, List<Object>> {
    public static final StorePolicy INSTANCE = new StorePolicy();

    private StorePolicy() {
    }

    @Override
    public List<Object> invoke(Context context) {
        return Collections.emptyList();
    }
}
