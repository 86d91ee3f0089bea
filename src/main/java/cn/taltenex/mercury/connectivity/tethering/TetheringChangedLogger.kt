package cn.taltenex.mercury.connectivity.tethering

import log.Logger3

/**
 * Logs the new tethering state; no further actions are taken.
 */
class TetheringChangedLogger {
    /**
     * The only effect is one debug log line per change.
     */
    suspend operator fun invoke(enabled: Boolean) {
        Logger3.debug("tethering changed: $enabled")
    }
}
