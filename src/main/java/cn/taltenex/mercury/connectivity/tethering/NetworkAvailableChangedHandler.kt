package cn.taltenex.mercury.connectivity.tethering

/**
 * Notifies [TetheringManager] about every change of network availability.
 */
class NetworkAvailableChangedHandler {
    /**
     * Runs the same way for true and false; the value itself is not passed on.
     */
    suspend operator fun invoke(available: Boolean) {
        TetheringManager.notifyMobileNetwork()
    }
}
