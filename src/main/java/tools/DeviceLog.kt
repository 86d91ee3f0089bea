package tools

import timber.log.Timber

/**
 * Debug log of the glasses' debug commands, written through Timber. The type is kept in the line.
 */
object DeviceLog {
    private const val TAG = "DeviceLog"

    @JvmStatic
    fun log(type: Int, message: String) {
        Timber.tag(TAG).i("[%d] %s", type, message)
    }

    @JvmStatic
    fun warn(message: String) {
        Timber.tag(TAG).w(message)
    }
}
