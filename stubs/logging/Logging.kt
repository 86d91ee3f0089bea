// Stand-in for timber.log.Timber (Timber.Forest) under an invented name: hands on to the real class.
package logging

import timber.log.Timber

object Logging {
    @JvmField val logger: Logger = Logger()
}
