/*
 * Loads the PROBLEM_OCCU_PROBABILITY lookup list for the current account into the view model's
 * contentLiveData. Invoking it runs load, which creates the lookup API from the repository's
 * Retrofit instance, suspends for the response and handles every outcome: success publishes the
 * body, and each failure publishes an empty list.
 */
package app.prirotor.ui

import app.lifecycle.ToastUtils
import cn.taltenex.mercury.main.me.prirotor.PriroTorCreateViewModel
import cn.taltenex.mercury.network.NetworkResponse
import app.network2.UnknownErrorResponse
import cn.taltenex.mercury.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class PriroTorProblemOccurLoader(
    private val viewModel: PriroTorCreateViewModel
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: PriroTorCreateViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        // A missing user or account id sends an empty account string instead of skipping the call.
        val response = viewModel.repository.retrofit.create(LookupInfoApi::class.java)
            .getLookupInfoByCode(
                "PROBLEM_OCCU_PROBABILITY",
                (viewModel.accountManager.userState.value as cn.taltenex.mercury.account.model.UserInfo?)?.accountId?.toString().orEmpty()
            )

        // Assigning value here requires the main thread.
        when (response) {
            is NetworkResponse.ApiError -> {
                // An API error only empties the list; no toast is shown.
                viewModel.contentLiveData.value = emptyList()
            }

            is NetworkResponse.NetworkError -> {
                viewModel.contentLiveData.value = emptyList()
                // Network failures and unknown errors empty the list and show the shared
                // network-error toast.
                ToastUtils.showToastResource(viewModel.application, R.string.toast_net_work_error)
            }

            is NetworkResponse.Success ->
                viewModel.contentLiveData.value = response.body
            is UnknownErrorResponse -> {
                viewModel.contentLiveData.value = emptyList()
                ToastUtils.showToastResource(viewModel.application, R.string.toast_net_work_error)
            }
        }
    }
}
