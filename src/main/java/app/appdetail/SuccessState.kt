package app.appdetail

import app.install.InstallStatus
import kotlinx.coroutines.flow.FlowCollector

/**
 * Applies each install status the app market reports for the detail's package (the second value
 * of its (package, status) pair, which ModelUpdateJob's FlowTransformer hands on) to the screen.
 */
class SuccessState(private val owner: AppDetailFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        owner.showInstallStatus(value as InstallStatus)
    }
}
