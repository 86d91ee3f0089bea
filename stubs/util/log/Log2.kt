// Stand-in for timber.log.Timber (Timber.Forest) under an invented name: hands on to the real class.
package util.log

import timber.log.Timber

object Log2 {
    @JvmStatic fun d(message: Any?, vararg args: Any?) { if (message is Throwable) Timber.d(message) else Timber.d(message?.toString(), *args) }
    @JvmStatic fun d(t: Throwable?, message: Any?, vararg args: Any?) { Timber.d(t, message?.toString(), *args) }
}
