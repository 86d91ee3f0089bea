// Stand-in for timber.log.Timber (Timber.Forest) under an invented name: hands on to the real class.
package app.logging

import timber.log.Timber

object LogPrinter {
    @JvmStatic fun e(message: Any?, vararg args: Any?) { if (message is Throwable) Timber.e(message) else Timber.e(message?.toString(), *args) }
    @JvmStatic fun e(t: Throwable?, message: Any?, vararg args: Any?) { Timber.e(t, message?.toString(), *args) }
}
