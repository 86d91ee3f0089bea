/*
 * Builds a device model label from the current device type, requests the problem-tree list for
 * that label and the signed-in account, and emits the returned list into problemTreeListState.
 * Failures are turned into response objects and reported by toast, as in the other feedback jobs.
 */
package app.feedback

import app.lifecycle.ToastUtils
import app.network2.UnknownErrorResponse
import cn.taltenex.mercury.main.me.feedback.FeedbackViewModel
import cn.taltenex.mercury.main.me.feedback.ProblemTreeItem
import cn.taltenex.mercury.network.NetworkResponse
import java.io.IOException
import kotlinx.coroutines.CancellationException
import cn.taltenex.mercury.account.model.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SubmitFeedback(private val viewModel: FeedbackViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: FeedbackViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.run()

    suspend fun FeedbackViewModel.run() {
        // With no current device or no type, model starts empty and stays empty through the checks
        // below.
        var model = currentDevice.value?.type?.value ?: ""
        // Checks run in order: "bombaxv3pro" becomes "v3pro", "bombaxx3" becomes "X3 ",
        // "bombaxx2s" becomes "x2s", and any type without these markers becomes an empty string.
        model = if ("bombaxv3" in model) {
            model.replace("bombax", "")
        } else if ("bombaxx3" in model) {
            model.replace("bombaxx3", "X3 ")
        } else if ("bombaxx2" in model) {
            model.replace("bombax", "")
        } else {
            ""
        }

        val response: NetworkResponse<*, *>? = try {
            // The account id is read from the current user state, and a missing user or id sends
            // an empty string.
            createApi().getProblemTreeList(model, (accountManager.userState.value as UserInfo?)?.accountId?.toString() ?: "")
        } catch (ioException: IOException) {
            NetworkResponse.NetworkError(ioException)
        } catch (cancel: CancellationException) {
            throw cancel
        } catch (exception: Exception) {
            UnknownErrorResponse(exception, -1)
        }

        when (response) {
            is NetworkResponse.Success -> {
                // The success body is taken as the problem list itself, whereas the other jobs
                // read a data field from the body.
                problemTreeListState.emit((response as NetworkResponse.Success<List<ProblemTreeItem>>).body)
            }
            is NetworkResponse.ApiError -> {
                ToastUtils.showToastResource(
                    getApplication(),
                    app.cn.taltenex.R.string.feedback_network_error
                )
            }
            is NetworkResponse.NetworkError -> {
                ToastUtils.showToastResource(
                    getApplication(),
                    app.cn.taltenex.R.string.feedback_fetch_feedback_failed
                )
            }
            is UnknownErrorResponse -> {
                ToastUtils.showToastResource(
                    getApplication(),
                    app.cn.taltenex.R.string.feedback_fetch_feedback_failed
                )
            }
        }
    }
}
