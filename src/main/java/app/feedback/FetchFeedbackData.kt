package app.feedback

import app.lifecycle.ToastUtils
import app.network2.UnknownErrorResponse
import cn.taltenex.mercury.main.me.feedback.FeedBackResponse
import cn.taltenex.mercury.main.me.feedback.FeedbackViewModel
import cn.taltenex.mercury.network.NetworkResponse
import java.io.IOException

object FetchFeedbackData {
    suspend fun FeedbackViewModel.run(orderNo: String) {
        // IOException is caught first so connection failures map to NetworkError; other exceptions
        // become UnknownErrorResponse with code -1.
        val response: NetworkResponse<FeedBackResponse<*>> = try {
            createApi().getOrderNo(orderNo)
        } catch (ioException: IOException) {
            NetworkResponse.NetworkError(ioException)
        } catch (exception: Exception) {
            UnknownErrorResponse(exception, -1)
        }

        when (response) {
            is NetworkResponse.Success -> {
                // The payload is cast to FeedbackEventBus.EventBean; on failure descriptionState
                // keeps its last value.
                val data = response.body.data as FeedbackEventBus.EventBean
                descriptionState.emit(data)
            }
            is NetworkResponse.ApiError -> {
                // API errors show the network message; network and unknown errors share the
                // fetch-failed message.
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
