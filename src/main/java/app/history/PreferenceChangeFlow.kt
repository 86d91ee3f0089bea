package app.history

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class PreferenceChangeFlow constructor(
    private val preferences: SharedPreferences
) {
    suspend fun run(scope: ProducerScope<*>) {
        val listener = SpeedPreferenceListener(preferences, Ae.C_2.of(scope as ProducerScope<Any?>))
        preferences.registerOnSharedPreferenceChangeListener(listener)
        // awaitClose suspends until the channel closes, then unregisters the listener so it does
        // not outlive the flow.
        scope.awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }
}
