package account.delete

import cn.taltenex.mercury.account.security.settings.delete.DeleteAccountViewModel

class DeleteAccountStepUpdater constructor(
    private val viewModel: DeleteAccountViewModel
) {
    /**
     * Acts only on Main with DefaultUiConfig. param 4 switches to CancelOption; any other value
     * writes a fresh Main with DefaultUiConfig.
     */
    suspend fun update(param: Int) {
        if (viewModel.stepState.value is DeleteAccountViewModel.UiState.Main) {
            val value = viewModel.stepState.value as DeleteAccountViewModel.UiState.Main
            if (value.uiConfig is DefaultUiConfig) {
                val flag = param == 4
                viewModel.stepState.value =
                    DeleteAccountViewModel.UiState.Main(if (flag) CancelOption else DefaultUiConfig)
            }
        }
    }
}
