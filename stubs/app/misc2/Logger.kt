// Stand-in for timber.log.Timber (Timber.Forest) under an invented name: hands on to the real class.
package app.misc2

import timber.log.Timber

object Logger {
    @JvmField val logger: Logger = this
    @JvmStatic fun info(message: Any?, vararg args: Any?) { if (message is Throwable) Timber.i(message) else Timber.i(message?.toString(), *args) }
    @JvmStatic fun info(t: Throwable?, message: Any?, vararg args: Any?) { Timber.i(t, message?.toString(), *args) }
    @JvmStatic fun debug(message: Any?, vararg args: Any?) { Timber.d(message?.toString(), *args) }
    @JvmStatic fun tag(tag: String?): Timber.Tree = Timber.tag(tag ?: "")
}
