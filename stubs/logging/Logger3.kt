// Stand-in for timber.log.Timber.Tree / Forest under an invented name: hands on to the real class.
package logging

import timber.log.Timber

open class Logger3 {
    open fun debug(message: Any?, vararg args: Any?) { if (message is Throwable) Timber.d(message) else Timber.d(message?.toString(), *args) }
    open fun debug(t: Throwable?, message: Any?, vararg args: Any?) { Timber.d(t, message?.toString(), *args) }
    open fun log(message: Any?, vararg args: Any?) { if (message is Throwable) Timber.d(message) else Timber.d(message?.toString(), *args) }
    open fun log(t: Throwable?, message: Any?, vararg args: Any?) { Timber.d(t, message?.toString(), *args) }
    open fun verbose(message: Any?, vararg args: Any?) { if (message is Throwable) Timber.v(message) else Timber.v(message?.toString(), *args) }
    open fun verbose(t: Throwable?, message: Any?, vararg args: Any?) { Timber.v(t, message?.toString(), *args) }
    companion object {
        @JvmField val Companion: Logger3 = Logger3()
        @JvmField val INSTANCE: Logger2 = Logger2()
        @JvmField val Logger2: Logger3 = Logger3()
        @JvmField val instance: Logger2 = Logger2()
        @JvmField val log: Logger3 = Logger3()
        @JvmField val logger: Logger2 = Logger2()
        @JvmField val logger2: Logger3 = Logger3()
        @JvmField val shared: Logger3 = Logger3()
        @JvmField val tree: Logger3 = Logger3()
        @JvmStatic fun d(message: Any?, vararg args: Any?) { if (message is Throwable) Timber.d(message) else Timber.d(message?.toString(), *args) }
        @JvmStatic fun d(t: Throwable?, message: Any?, vararg args: Any?) { Timber.d(t, message?.toString(), *args) }
        fun debug(message: Any?, vararg args: Any?) { if (message is Throwable) Timber.d(message) else Timber.d(message?.toString(), *args) }
        fun debug(t: Throwable?, message: Any?, vararg args: Any?) { Timber.d(t, message?.toString(), *args) }
        @JvmStatic fun error(message: Any?, vararg args: Any?) { if (message is Throwable) Timber.e(message) else Timber.e(message?.toString(), *args) }
        @JvmStatic fun error(t: Throwable?, message: Any?, vararg args: Any?) { Timber.e(t, message?.toString(), *args) }
        @JvmStatic fun i(message: Any?, vararg args: Any?) { if (message is Throwable) Timber.i(message) else Timber.i(message?.toString(), *args) }
        @JvmStatic fun i(t: Throwable?, message: Any?, vararg args: Any?) { Timber.i(t, message?.toString(), *args) }
        @JvmStatic fun info(message: Any?, vararg args: Any?) { if (message is Throwable) Timber.i(message) else Timber.i(message?.toString(), *args) }
        @JvmStatic fun info(t: Throwable?, message: Any?, vararg args: Any?) { Timber.i(t, message?.toString(), *args) }
        fun log(message: Any?, vararg args: Any?) { if (message is Throwable) Timber.d(message) else Timber.d(message?.toString(), *args) }
        fun log(t: Throwable?, message: Any?, vararg args: Any?) { Timber.d(t, message?.toString(), *args) }
        @JvmStatic fun logDebug(message: Any?, vararg args: Any?) { if (message is Throwable) Timber.d(message) else Timber.d(message?.toString(), *args) }
        @JvmStatic fun logDebug(t: Throwable?, message: Any?, vararg args: Any?) { Timber.d(t, message?.toString(), *args) }
        @JvmStatic fun logError(message: Any?, vararg args: Any?) { if (message is Throwable) Timber.e(message) else Timber.e(message?.toString(), *args) }
        @JvmStatic fun logError(t: Throwable?, message: Any?, vararg args: Any?) { Timber.e(t, message?.toString(), *args) }
        @JvmStatic fun logv(message: Any?, vararg args: Any?) { if (message is Throwable) Timber.v(message) else Timber.v(message?.toString(), *args) }
        @JvmStatic fun logv(t: Throwable?, message: Any?, vararg args: Any?) { Timber.v(t, message?.toString(), *args) }
        @JvmStatic fun tag(tag: String?) { Timber.tag(tag ?: "") }
        @JvmStatic fun warn(message: Any?, vararg args: Any?) { if (message is Throwable) Timber.w(message) else Timber.w(message?.toString(), *args) }
        @JvmStatic fun warn(t: Throwable?, message: Any?, vararg args: Any?) { Timber.w(t, message?.toString(), *args) }
    }
}
