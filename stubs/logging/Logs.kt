// Stand-in for timber.log.Timber (Timber.Forest) under an invented name: hands on to the real class.
package logging

import timber.log.Timber

object Logs {
    @JvmField val DEFAULT: Logger = Logger()
    @JvmField val logger: Logs = this
    @JvmField val tree: LogTree = LogTree()
    @JvmStatic fun error(message: Any?, vararg args: Any?) { if (message is Throwable) Timber.e(message) else Timber.e(message?.toString(), *args) }
    @JvmStatic fun error(t: Throwable?, message: Any?, vararg args: Any?) { Timber.e(t, message?.toString(), *args) }
    @JvmStatic fun info(message: Any?, vararg args: Any?) { if (message is Throwable) Timber.i(message) else Timber.i(message?.toString(), *args) }
    @JvmStatic fun info(t: Throwable?, message: Any?, vararg args: Any?) { Timber.i(t, message?.toString(), *args) }
}
