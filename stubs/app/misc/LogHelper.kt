// Stand-in for timber.log.Timber (Timber.Forest) under an invented name: hands on to the real class.
package app.misc

import timber.log.Timber

object LogHelper {
    @JvmStatic fun info(message: Any?, vararg args: Any?) { if (message is Throwable) Timber.i(message) else Timber.i(message?.toString(), *args) }
    @JvmStatic fun info(t: Throwable?, message: Any?, vararg args: Any?) { Timber.i(t, message?.toString(), *args) }
}
