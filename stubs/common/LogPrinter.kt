// Stand-in for timber.log.Timber (Timber.Forest) under an invented name: hands on to the real class.
package common

import timber.log.Timber

object LogPrinter {
    @JvmStatic fun log(message: Any?, vararg args: Any?) { if (message is Throwable) Timber.d(message) else Timber.d(message?.toString(), *args) }
    @JvmStatic fun log(t: Throwable?, message: Any?, vararg args: Any?) { Timber.d(t, message?.toString(), *args) }
}
