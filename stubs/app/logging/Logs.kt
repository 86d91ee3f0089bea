// Stand-in for timber.log.Timber (Timber.Forest) under an invented name: hands on to the real class.
package app.logging

import timber.log.Timber

object Logs {
    @JvmField val logger: Logger2 = Logger2()
}
