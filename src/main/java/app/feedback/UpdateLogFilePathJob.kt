package app.feedback

import app.lifecycle.ToastUtils
import app.network2.UnknownErrorResponse
import cn.taltenex.mercury.R
import cn.taltenex.mercury.main.me.feedback.FeedbackViewModel
import cn.taltenex.mercury.main.me.feedback.UpdateLogFilePathRequest
import cn.taltenex.mercury.network.NetworkResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import java.io.IOException
import kotlin.coroutines.Continuation

/**
 * Sends the glasses' and the app's log paths of an order to the server; a failure ends in an error toast.
 */
class UpdateLogFilePathJob(
    private val orderNo: String,
    private val glassesLogPath: String,
    private val appLogPath: String,
    private val viewModel: FeedbackViewModel,
) : suspend (CoroutineScope) -> Unit {
    constructor(
        orderNo: String,
        glassesLogPath: String,
        appLogPath: String,
        viewModel: FeedbackViewModel,
        @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    ) : this(orderNo, glassesLogPath, appLogPath, viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        val request = UpdateLogFilePathRequest(orderNo, glassesLogPath, appLogPath)
        val response = try {
            viewModel.createApi().updateLogFilePath(
                viewModel.accountManager.userInfoFromDb.first()?.accountId?.toString() ?: "",
                request
            )
        } catch (e: IOException) {
            NetworkResponse.NetworkError(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            UnknownErrorResponse(e, -1)
        }
        when (response) {
            // The glasses' log is then on the order: its row shows it uploaded (as SubmitFeedbackJob's success does).
            is NetworkResponse.Success -> if (glassesLogPath.isNotEmpty()) {
                viewModel.selectedCountState.value = 2
                ToastUtils.showToastResource(viewModel.application, R.string.toast_upload_success)
            }
            is NetworkResponse.ApiError -> ToastUtils.showToastResource(viewModel.application, R.string.toast_common_error)
            else -> ToastUtils.showToastResource(viewModel.application, R.string.toast_network_error)
        }
    }
}
