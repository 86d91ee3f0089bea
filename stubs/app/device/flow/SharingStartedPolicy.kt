// Stand-in for kotlinx.coroutines.flow.SharingStarted's companion under a renamer name: Eagerly (also as
// DEFAULT and EAGERLY), whileSubscribed(mask, ms) = WhileSubscribed$default(ms).
package app.device.flow

import kotlinx.coroutines.flow.SharingStarted

object SharingStartedPolicy {
    @JvmField val Eagerly: SharingStarted = SharingStarted.Eagerly
    @JvmField val EAGERLY: SharingStarted = SharingStarted.Eagerly
    @JvmField val DEFAULT: SharingStarted = SharingStarted.Eagerly

    @JvmStatic
    fun whileSubscribed(mask: Int, stopTimeoutMillis: Long): SharingStarted = SharingStarted.WhileSubscribed(stopTimeoutMillis)
}
