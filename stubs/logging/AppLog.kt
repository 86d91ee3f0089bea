// Stand-in for timber.log.Timber (Timber.Forest) under an invented name: hands on to the real class.
package logging

import timber.log.Timber

object AppLog {
    @JvmField val DEFAULT: AppLog = this
    @JvmField val logger: AppLog = this
    @JvmField val tree: AppLog = this
    @JvmStatic fun d(message: Any?, vararg args: Any?) { if (message is Throwable) Timber.d(message) else Timber.d(message?.toString(), *args) }
    @JvmStatic fun d(t: Throwable?, message: Any?, vararg args: Any?) { Timber.d(t, message?.toString(), *args) }
    @JvmStatic fun info(message: Any?, vararg args: Any?) { if (message is Throwable) Timber.i(message) else Timber.i(message?.toString(), *args) }
    @JvmStatic fun info(t: Throwable?, message: Any?, vararg args: Any?) { Timber.i(t, message?.toString(), *args) }
    @JvmStatic fun log(message: Any?, vararg args: Any?) { if (message is Throwable) Timber.d(message) else Timber.d(message?.toString(), *args) }
    @JvmStatic fun log(t: Throwable?, message: Any?, vararg args: Any?) { Timber.d(t, message?.toString(), *args) }
}
