// Stand-in for timber.log.Timber (Timber.Forest) under an invented name: hands on to the real class.
package logging

import timber.log.Timber

object Log {
    @JvmField val tree: LogTree = LogTree()
    @JvmStatic fun logException(message: Any?, vararg args: Any?) { if (message is Throwable) Timber.e(message) else Timber.e(message?.toString(), *args) }
    @JvmStatic fun logException(t: Throwable?, message: Any?, vararg args: Any?) { Timber.e(t, message?.toString(), *args) }
}
