/*
 * Submits the cached repair order with the uploaded file paths attached, for the account read from
 * the local user store. Network results and thrown errors are folded into one response value. A
 * single `when` then turns that value into a submit-channel signal and, on failure, a toast.
 */
package app.feedback

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import app.network2.UnknownErrorResponse
import cn.taltenex.mercury.main.me.feedback.FeedbackViewModel
import cn.taltenex.mercury.network.NetworkResponse
import app.lifecycle.ToastUtils
import java.io.IOException
import cn.taltenex.mercury.R

/**
 * Attaches the uploaded file paths to the cached order request and submits it,
 * reporting the outcome through the submit channel (1 = success, 2 = failure).
 */
class CreateOrderJob(private val viewModel: FeedbackViewModel) {
    suspend operator fun invoke() {
        // This assignment must come before the call below so the submitted request carries the
        // paths; the `!!` throws if no order request is cached.
        viewModel.createOrderRequest!!.filePathList = viewModel.uploadedPaths
        val result = try {
            val api = viewModel.createApi()
            // With no stored user, `accountId` is null and an empty string is sent as the account
            // id.
            val id = viewModel.accountManager.userInfoFromDb.first()?.accountId
            viewModel.createOrderRequest!!.run {
                api.createRepairOrder(id?.toString() ?: "", this)
            }
        } catch (throwable: IOException) {
            NetworkResponse.NetworkError(throwable)
        } catch (cancel: CancellationException) {
            // Cancellation is rethrown before the generic `Exception` catch, so the coroutine
            // still stops instead of being reported as an unknown error.
            throw cancel
        } catch (error: Exception) {
            UnknownErrorResponse(error, -1)
        }

        when (result) {
            is NetworkResponse.Success -> {
                viewModel.submitChannel.emit(1)
                // The cache is deleted only here, so every failure branch keeps the cached
                // request.
                viewModel.cacheRepository.deleteCache()
            }

            is NetworkResponse.ApiError -> {
                viewModel.submitChannel.emit(2)
                ToastUtils.showToastResource(viewModel.application, R.string.toast_common_error)
            }

            is NetworkResponse.NetworkError -> {
                viewModel.submitChannel.emit(2)
                ToastUtils.showToastResource(viewModel.application, R.string.toast_network_error)
            }

            is UnknownErrorResponse -> {
                viewModel.submitChannel.emit(2)
                ToastUtils.showToastResource(viewModel.application, R.string.toast_network_error)
            }
        }
    }
}
