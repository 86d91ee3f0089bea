package cn.taltenex.mercury.connectivity.tethering

import timber.log.Timber

/**
 * Logs the new tethering state; no further actions are taken.
 */
class TetheringChangedLogger {
    /**
     * The only effect is one debug log line per change.
     */
    suspend operator fun invoke(enabled: Boolean) {
        Timber.d("tethering changed: $enabled")
    }
}
