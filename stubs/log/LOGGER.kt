// Stand-in for timber.log.Timber (Timber.Forest) under an invented name: hands on to the real class.
package log

import timber.log.Timber

object LOGGER {
    @JvmStatic fun d(message: Any?, vararg args: Any?) { if (message is Throwable) Timber.d(message) else Timber.d(message?.toString(), *args) }
    @JvmStatic fun d(t: Throwable?, message: Any?, vararg args: Any?) { Timber.d(t, message?.toString(), *args) }
    @JvmStatic fun e(message: Any?, vararg args: Any?) { if (message is Throwable) Timber.e(message) else Timber.e(message?.toString(), *args) }
    @JvmStatic fun e(t: Throwable?, message: Any?, vararg args: Any?) { Timber.e(t, message?.toString(), *args) }
    @JvmStatic fun i(message: Any?, vararg args: Any?) { if (message is Throwable) Timber.i(message) else Timber.i(message?.toString(), *args) }
    @JvmStatic fun i(t: Throwable?, message: Any?, vararg args: Any?) { Timber.i(t, message?.toString(), *args) }
}
