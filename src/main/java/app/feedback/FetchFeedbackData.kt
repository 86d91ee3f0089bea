/*
 * Fetches text for an order number and pushes it into the view model's description state, or shows
 * a failure toast. The class is a suspend job bound to a view model and an id, and invoking it
 * runs the request with that id as the order number. The extension at the end exposes the
 * application as getApplication() for these jobs.
 */
package app.feedback

import app.lifecycle.ToastUtils
import app.network2.UnknownErrorResponse
import cn.taltenex.mercury.main.me.feedback.FeedBackResponse
import cn.taltenex.mercury.main.me.feedback.FeedbackViewModel
import cn.taltenex.mercury.network.NetworkResponse
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class FetchFeedbackData(private val viewModel: FeedbackViewModel, private val userId: String) : suspend (CoroutineScope) -> Unit {
    /**
     * Accepts and discards a continuation, so the job can be built with one alongside its real
     * arguments.
     */
    constructor(viewModel: FeedbackViewModel, userId: String, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(viewModel, userId)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.run(userId)

    suspend fun FeedbackViewModel.run(orderNo: String) {
        // The result is nullable, and a null response matches no branch below, so nothing is
        // emitted and no toast is shown.
        val response: NetworkResponse<FeedBackResponse<*>, Any>? = try {
            createApi().getOrderNo(orderNo)
        } catch (ioException: IOException) {
            NetworkResponse.NetworkError(ioException)
        } catch (cancel: CancellationException) {
            throw cancel
        } catch (exception: Exception) {
            UnknownErrorResponse(exception, -1)
        }

        when (response) {
            is NetworkResponse.Success -> {
                val data = response.body.data as String
                descriptionState.emit(data)
            }
            is NetworkResponse.ApiError -> {
                // API errors get the network-error message, while I/O and unexpected failures
                // share the fetch-failed message.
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

/** The view model's application, under the name these jobs call. */
internal fun FeedbackViewModel.getApplication() = application
