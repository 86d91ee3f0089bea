// Stand-in for timber.log.Timber (Timber.Forest) under an invented name: hands on to the real class.
package app.log

import timber.log.Timber

object Log2 {
    @JvmStatic fun d(message: Any?, vararg args: Any?) { if (message is Throwable) Timber.d(message) else Timber.d(message?.toString(), *args) }
    @JvmStatic fun d(t: Throwable?, message: Any?, vararg args: Any?) { Timber.d(t, message?.toString(), *args) }
    @JvmStatic fun error(message: Any?, vararg args: Any?) { if (message is Throwable) Timber.e(message) else Timber.e(message?.toString(), *args) }
    @JvmStatic fun error(t: Throwable?, message: Any?, vararg args: Any?) { Timber.e(t, message?.toString(), *args) }
    @JvmStatic fun log(message: Any?, vararg args: Any?) { if (message is Throwable) Timber.d(message) else Timber.d(message?.toString(), *args) }
    @JvmStatic fun log(t: Throwable?, message: Any?, vararg args: Any?) { Timber.d(t, message?.toString(), *args) }
    @JvmStatic fun warn(message: Any?, vararg args: Any?) { if (message is Throwable) Timber.w(message) else Timber.w(message?.toString(), *args) }
    @JvmStatic fun warn(t: Throwable?, message: Any?, vararg args: Any?) { Timber.w(t, message?.toString(), *args) }
    /** b(tag, message): an info line under the tag. */
    @JvmStatic fun b(tag: String?, message: Any?) { Timber.tag(tag ?: "").i(message?.toString()) }
}
