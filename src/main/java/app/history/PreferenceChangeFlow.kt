package app.history

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class PreferenceChangeFlow constructor(
    private val preferences: SharedPreferences
) : suspend (ProducerScope<Any?>) -> Unit {
    // PrompterSettings builds it in the SuspendLambda form (preferences, completion) and hands it
    // to FlowBuilders.build as the callbackFlow block.
    constructor(preferences: SharedPreferences, completion: kotlin.coroutines.Continuation<*>?) : this(preferences)

    override suspend fun invoke(scope: ProducerScope<Any?>) = run(scope)

    suspend fun run(scope: ProducerScope<*>) {
        val listener = SpeedPreferenceListener(preferences, Ae.C_2.of(scope as ProducerScope<Any?>))
        preferences.registerOnSharedPreferenceChangeListener(listener)
        // awaitClose suspends until the channel closes, then unregisters the listener so it does
        // not outlive the flow.
        scope.awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }
}
