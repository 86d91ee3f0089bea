// Stand-in for DataStore's PreferenceDataStoreSingletonDelegate under an invented name: the property delegate
// that gives one Preferences DataStore per name and process, made on the given scope; hands on to the real
// preferencesDataStore delegate.
package app.preferences;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.Preferences;

import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class NamedStore implements ReadOnlyProperty<Context, DataStore<Preferences>> {
    public final String name;
    public final StorePolicy policy;
    public final CoroutineScope scope;
    private final ReadOnlyProperty<Context, DataStore<Preferences>> real;

    public NamedStore(String name, StorePolicy policy, CoroutineScope scope) {
        this.name = name;
        this.policy = policy;
        this.scope = scope;
        this.real = PreferenceDataStoreDelegateKt.preferencesDataStore(name, null, (kotlin.jvm.functions.Function1) policy, scope);
    }

    @Override
    public DataStore<Preferences> getValue(Context thisRef, KProperty<?> property) {
        return real.getValue(thisRef, property);
    }
}
