// Stand-in for timber.log.Timber.Tree / Forest under an invented name: hands on to the real class.
package logging

import timber.log.Timber

open class Logger {
    open fun logDebug(message: Any?, vararg args: Any?) { if (message is Throwable) Timber.d(message) else Timber.d(message?.toString(), *args) }
    open fun logDebug(t: Throwable?, message: Any?, vararg args: Any?) { Timber.d(t, message?.toString(), *args) }
    companion object {
        @JvmField val DEFAULT: Logger = Logger()
        @JvmField val INSTANCE: Logger = Logger()
        @JvmField val instance: LogTree = LogTree()
        @JvmField val run: Logger = Logger()
        @JvmField val tree: LogTree = LogTree()
        @JvmStatic fun d(message: Any?, vararg args: Any?) { if (message is Throwable) Timber.d(message) else Timber.d(message?.toString(), *args) }
        @JvmStatic fun d(t: Throwable?, message: Any?, vararg args: Any?) { Timber.d(t, message?.toString(), *args) }
        @JvmStatic fun debug(message: Any?, vararg args: Any?) { if (message is Throwable) Timber.d(message) else Timber.d(message?.toString(), *args) }
        @JvmStatic fun debug(t: Throwable?, message: Any?, vararg args: Any?) { Timber.d(t, message?.toString(), *args) }
        @JvmStatic fun e(message: Any?, vararg args: Any?) { if (message is Throwable) Timber.e(message) else Timber.e(message?.toString(), *args) }
        @JvmStatic fun e(t: Throwable?, message: Any?, vararg args: Any?) { Timber.e(t, message?.toString(), *args) }
        @JvmStatic fun error(message: Any?, vararg args: Any?) { if (message is Throwable) Timber.e(message) else Timber.e(message?.toString(), *args) }
        @JvmStatic fun error(t: Throwable?, message: Any?, vararg args: Any?) { Timber.e(t, message?.toString(), *args) }
        @JvmStatic fun i(message: Any?, vararg args: Any?) { if (message is Throwable) Timber.i(message) else Timber.i(message?.toString(), *args) }
        @JvmStatic fun i(t: Throwable?, message: Any?, vararg args: Any?) { Timber.i(t, message?.toString(), *args) }
        @JvmStatic fun info(message: Any?, vararg args: Any?) { if (message is Throwable) Timber.i(message) else Timber.i(message?.toString(), *args) }
        @JvmStatic fun info(t: Throwable?, message: Any?, vararg args: Any?) { Timber.i(t, message?.toString(), *args) }
        @JvmStatic fun log(message: Any?, vararg args: Any?) { if (message is Throwable) Timber.d(message) else Timber.d(message?.toString(), *args) }
        @JvmStatic fun log(t: Throwable?, message: Any?, vararg args: Any?) { Timber.d(t, message?.toString(), *args) }
        @JvmStatic fun tag(tag: String?) { Timber.tag(tag ?: "") }
        @JvmStatic fun v(message: Any?, vararg args: Any?) { if (message is Throwable) Timber.v(message) else Timber.v(message?.toString(), *args) }
        @JvmStatic fun v(t: Throwable?, message: Any?, vararg args: Any?) { Timber.v(t, message?.toString(), *args) }
        @JvmStatic fun verbose(message: Any?, vararg args: Any?) { if (message is Throwable) Timber.v(message) else Timber.v(message?.toString(), *args) }
        @JvmStatic fun verbose(t: Throwable?, message: Any?, vararg args: Any?) { Timber.v(t, message?.toString(), *args) }
        @JvmStatic fun w(message: Any?, vararg args: Any?) { if (message is Throwable) Timber.w(message) else Timber.w(message?.toString(), *args) }
        @JvmStatic fun w(t: Throwable?, message: Any?, vararg args: Any?) { Timber.w(t, message?.toString(), *args) }
        @JvmStatic fun warn(message: Any?, vararg args: Any?) { if (message is Throwable) Timber.w(message) else Timber.w(message?.toString(), *args) }
        @JvmStatic fun warn(t: Throwable?, message: Any?, vararg args: Any?) { Timber.w(t, message?.toString(), *args) }
    }
}
