/*
 * Maps the account's login step onto the delete page state. While the page shows a MainState with
 * the default UI config, step 4 switches it to the cancel option and any other step writes the
 * default config again.
 */
package account.delete

import cn.taltenex.mercury.account.security.settings.delete.DeleteAccountViewModel
import kotlin.coroutines.Continuation

class DeleteAccountStepUpdater constructor(
    private val viewModel: DeleteAccountViewModel
) : suspend (Any?) -> Unit {
    constructor(viewModel: DeleteAccountViewModel, completion: Continuation<*>?) : this(viewModel)

    // DeleteAccountViewModel passes this to onEach over the account's login step.
    override suspend fun invoke(param: Any?) = update((param as Number).toInt())

    suspend fun update(param: Int) {
        if (viewModel.stepState.value is MainState) {
            val value = viewModel.stepState.value as MainState
            if (value.uiConfig is DefaultUiConfig) {
                // Example: step 4 gives MainState(CancelOption.CANCEL); step 2 gives a new
                // MainState(DefaultUiConfig.INSTANCE).
                val flag = param == 4
                viewModel.stepState.value =
                    MainState(if (flag) CancelOption.CANCEL else DefaultUiConfig.INSTANCE)
            }
        }
    }
}
