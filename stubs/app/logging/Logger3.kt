// Stand-in for timber.log.Timber (Timber.Forest) under an invented name: hands on to the real class.
package app.logging

import timber.log.Timber

object Logger3 {
    @JvmField val DEFAULT: Logger2 = Logger2()
    val INSTANCE: Logger3 get() = this
    @JvmField val Logger2: Logger2 = Logger2()
    @JvmField val log: Logger3 = this
    @JvmField val logger: Logger2 = Logger2()
    @JvmStatic fun d(message: Any?, vararg args: Any?) { if (message is Throwable) Timber.d(message) else Timber.d(message?.toString(), *args) }
    @JvmStatic fun d(t: Throwable?, message: Any?, vararg args: Any?) { Timber.d(t, message?.toString(), *args) }
    @JvmStatic fun debug(message: Any?, vararg args: Any?) { if (message is Throwable) Timber.d(message) else Timber.d(message?.toString(), *args) }
    @JvmStatic fun debug(t: Throwable?, message: Any?, vararg args: Any?) { Timber.d(t, message?.toString(), *args) }
    @JvmStatic fun debugWithTag(tag: String?, message: Any?) { Timber.tag(tag ?: "").d(message?.toString()) }
    @JvmStatic fun error(message: Any?, vararg args: Any?) { if (message is Throwable) Timber.e(message) else Timber.e(message?.toString(), *args) }
    @JvmStatic fun error(t: Throwable?, message: Any?, vararg args: Any?) { Timber.e(t, message?.toString(), *args) }
    @JvmStatic fun info(message: Any?, vararg args: Any?) { if (message is Throwable) Timber.i(message) else Timber.i(message?.toString(), *args) }
    @JvmStatic fun info(t: Throwable?, message: Any?, vararg args: Any?) { Timber.i(t, message?.toString(), *args) }
    @JvmStatic fun log(message: Any?, vararg args: Any?) { if (message is Throwable) Timber.d(message) else Timber.d(message?.toString(), *args) }
    @JvmStatic fun log(t: Throwable?, message: Any?, vararg args: Any?) { Timber.d(t, message?.toString(), *args) }
    @JvmStatic fun tag(tag: String?): Logger3 { Timber.tag(tag ?: ""); return this }
    @JvmStatic fun warn(message: Any?, vararg args: Any?) { if (message is Throwable) Timber.w(message) else Timber.w(message?.toString(), *args) }
    @JvmStatic fun warn(t: Throwable?, message: Any?, vararg args: Any?) { Timber.w(t, message?.toString(), *args) }
}
