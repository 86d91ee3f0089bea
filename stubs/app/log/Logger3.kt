// Stand-in for timber.log.Timber.Tree / Forest under an invented name: hands on to the real class.
package app.log

import timber.log.Timber

open class Logger3 {
    open fun debug(message: Any?, vararg args: Any?) { if (message is Throwable) Timber.d(message) else Timber.d(message?.toString(), *args) }
    open fun debug(t: Throwable?, message: Any?, vararg args: Any?) { Timber.d(t, message?.toString(), *args) }
    open fun info(message: Any?, vararg args: Any?) { if (message is Throwable) Timber.i(message) else Timber.i(message?.toString(), *args) }
    open fun info(t: Throwable?, message: Any?, vararg args: Any?) { Timber.i(t, message?.toString(), *args) }
    open fun log(message: Any?, vararg args: Any?) { if (message is Throwable) Timber.d(message) else Timber.d(message?.toString(), *args) }
    open fun log(t: Throwable?, message: Any?, vararg args: Any?) { Timber.d(t, message?.toString(), *args) }
    companion object {
        @JvmField val INSTANCE: Logger3 = Logger3()
        @JvmField val Logger2: Logger3 = Logger3()
        @JvmField val a: Logger3 = Logger3()
        @JvmField val instance: Logger2 = Logger2()
        @JvmField val logger: Logger2 = Logger2()
        @JvmStatic fun error(message: Any?, vararg args: Any?) { if (message is Throwable) Timber.e(message) else Timber.e(message?.toString(), *args) }
        @JvmStatic fun error(t: Throwable?, message: Any?, vararg args: Any?) { Timber.e(t, message?.toString(), *args) }
        fun info(message: Any?, vararg args: Any?) { if (message is Throwable) Timber.i(message) else Timber.i(message?.toString(), *args) }
        fun info(t: Throwable?, message: Any?, vararg args: Any?) { Timber.i(t, message?.toString(), *args) }
        fun log(message: Any?, vararg args: Any?) { if (message is Throwable) Timber.d(message) else Timber.d(message?.toString(), *args) }
        fun log(t: Throwable?, message: Any?, vararg args: Any?) { Timber.d(t, message?.toString(), *args) }
    }
}
