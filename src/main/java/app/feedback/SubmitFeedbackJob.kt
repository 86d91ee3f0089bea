/*
 * Records a chosen log file path and reports it to the server. The calling coroutine emits page
 * state 2 and stores the path. It then launches the request in the view model's scope and returns
 * without waiting. The request and its toasts therefore outlive the caller, and no result is
 * handed back.
 */
package app.feedback

import kotlinx.coroutines.flow.first
import androidx.lifecycle.viewModelScope
import app.lifecycle.ToastUtils
import app.network2.UnknownErrorResponse
import cn.taltenex.mercury.main.me.feedback.FeedbackViewModel
import cn.taltenex.mercury.main.me.feedback.UpdateLogFilePathRequest
import cn.taltenex.mercury.network.NetworkResponse
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import cn.taltenex.mercury.R

/**
 * Stores the log file path and sends it to the server in the view model's scope.
 */
class SubmitFeedbackJob(private val viewModel: FeedbackViewModel, private val filePath: String) {
    suspend operator fun invoke() {
        // The page state is emitted before the path is stored, so collectors of the page state may
        // run before `logPathState` holds the new path.
        viewModel.pageIndexState.emit(2)
        viewModel.logPathState.value = filePath
        val feedbackId = viewModel.feedbackText
        // Sent empty, so the success notice below is not shown for this request.
        val secondaryPath = ""

        // `launch` does not suspend. The request is tied to the view model's lifetime rather than
        // the caller's, and its outcome is seen only through toasts.
        viewModel.viewModelScope.launch {
            val request = UpdateLogFilePathRequest(feedbackId, secondaryPath, filePath)
            val response = try {
                // If no user is stored, the account id is sent as an empty string.
                viewModel.createApi().updateLogFilePath(
                    viewModel.accountManager.userInfoFromDb.first()?.accountId?.toString() ?: "",
                    request
                )
            } catch (e: IOException) {
                NetworkResponse.NetworkError(e)
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that clearing `viewModelScope` ends the request
                // quietly instead of showing an error toast.
                throw e
            } catch (e: Exception) {
                UnknownErrorResponse(e, -1)
            }

            when (response) {
                is NetworkResponse.Success -> {
                    if (secondaryPath.isNotEmpty()) {
                        viewModel.selectedCountState.value = 2
                        ToastUtils.showToastResource(viewModel.application, R.string.toast_upload_success)
                    }
                }

                is NetworkResponse.ApiError -> ToastUtils.showToastResource(viewModel.application, R.string.toast_common_error)
                is NetworkResponse.NetworkError -> ToastUtils.showToastResource(viewModel.application, R.string.toast_network_error)
                is UnknownErrorResponse -> ToastUtils.showToastResource(viewModel.application, R.string.toast_network_error)
            }
        }
    }
}
