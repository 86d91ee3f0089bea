// Stand-in for androidx.datastore.preferences.core.PreferencesKt.edit under an invented name: update(store, block)
// edits the preferences store, block being the app's suspend lambda over the MutablePreferences.
package datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object DataStoreUpdater {
    @JvmStatic
    suspend fun update(store: DataStore<Preferences>, block: Function2<*, *, *>): Preferences {
        @Suppress("UNCHECKED_CAST")
        val f = block as Function2<Any?, Any?, Any?>
        return store.edit { prefs -> suspendCoroutineUninterceptedOrReturn<Any?> { f.invoke(prefs, it) } }
    }
}
