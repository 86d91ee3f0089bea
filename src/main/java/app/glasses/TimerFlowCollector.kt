/*
 * Collects the shared timer manager's stateFlow into a GlassesStateCollector for the fragment. An
 * exception while reading TimerHolder or while collecting is logged and ends the collection.
 */
package app.glasses

import app.camera.StringHelper
import app.history.TimerHolder
import timber.log.Timber
import cn.taltenex.mercury.main.glasses.GlassesFragment

internal suspend fun collectTimerFlow(fragment: GlassesFragment) {
    try {
        val timerManager = TimerHolder.timerManager
        timerManager.stateFlow.collect(GlassesStateCollector(fragment, timerManager))
    } catch (e: Exception) {
        Timber.e(StringHelper.concatTwo("TimerManager:", e.message))
    }
}
