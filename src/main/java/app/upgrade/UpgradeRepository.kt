package app.upgrade

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The app's update check (the app component's upgrade manager): checkUpdate asks the app's own
 * server through UpgradeDialogs; updateState holds the last state a check reported (null before).
 */
class UpgradeRepository(private val source: Any?) {
    private val _updateState = MutableStateFlow<Any?>(null)
    val updateState = _updateState.asStateFlow()

    fun checkUpdate() {
        MainScope().launch { UpgradeDialogs.checkUpgrade() }
    }

    /** Forgets the last reported state (AppUpdateStatusHandler calls it when a download ends). */
    fun reset() {
        _updateState.value = null
    }

    /** The update screen stops listening when it pauses or the download ends; nothing is registered here. */
    fun stop() {}

    fun unregister() {}
}
