/*
 * Fetches the DEVICE_TYPE lookup list for the signed-in account and publishes it to the view
 * model's titleLiveData. When invoked in a scope it calls load, which builds the lookup API from
 * the repository's Retrofit instance, awaits the response and maps each outcome: success publishes
 * the body, and every failure publishes an empty list so observers never keep stale data.
 */
package app.prirotor.ui

import app.lifecycle.ToastUtils
import cn.taltenex.mercury.main.me.prirotor.PriroTorCreateViewModel
import cn.taltenex.mercury.network.NetworkResponse
import app.network2.UnknownErrorResponse
import cn.taltenex.mercury.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class PriroTorDeviceTypeLoader(
    private val viewModel: PriroTorCreateViewModel
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: PriroTorCreateViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        // With no user state or no account id, the account argument becomes an empty string and
        // the request is still sent.
        val response = viewModel.repository.retrofit.create(LookupInfoApi::class.java)
            .getLookupInfoByCode(
                "DEVICE_TYPE",
                (viewModel.accountManager.userState.value as cn.taltenex.mercury.account.model.UserInfo?)?.accountId?.toString().orEmpty()
            )

        // Setting value directly means this must run on the main thread.
        when (response) {
            is NetworkResponse.ApiError -> {
                // API errors clear the list silently, without a toast.
                viewModel.titleLiveData.value = emptyList()
            }

            is NetworkResponse.NetworkError -> {
                viewModel.titleLiveData.value = emptyList()
                // Network and unknown errors both clear the list and show the same network-error
                // toast.
                ToastUtils.showToastResource(viewModel.application, R.string.toast_net_work_error)
            }

            is NetworkResponse.Success -> viewModel.titleLiveData.value = response.body
            is UnknownErrorResponse -> {
                viewModel.titleLiveData.value = emptyList()
                ToastUtils.showToastResource(viewModel.application, R.string.toast_net_work_error)
            }
        }
    }
}
