/*
 * Requests a temporary log secret for the current account and stores it in the view model's
 * logSecret, or shows a toast for the failure kind. I/O errors and other exceptions from the call
 * become response objects, which one when expression then handles.
 */
package app.feedback

import app.lifecycle.ToastUtils
import app.network2.UnknownErrorResponse
import cn.taltenex.mercury.main.me.feedback.AliLogSecret
import cn.taltenex.mercury.main.me.feedback.FeedBackResponse
import cn.taltenex.mercury.main.me.feedback.FeedbackViewModel
import cn.taltenex.mercury.network.NetworkResponse
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first

object FetchAliLogSecret {
    suspend fun FeedbackViewModel.run() {
        val response: NetworkResponse<FeedBackResponse<*>, Any> = try {
            // first() suspends until the user flow emits, and with no stored user the id is an
            // empty string. A null API result fails the !! check and lands in the generic catch as
            // an UnknownErrorResponse with code -1.
            createApi().getTempAk("${accountManager.userInfoFromDb.first()?.accountId ?: ""}")!!
        } catch (ioException: IOException) {
            NetworkResponse.NetworkError(ioException)
        } catch (cancel: CancellationException) {
            // Rethrown so that coroutine cancellation keeps propagating instead of turning into an
            // error response.
            throw cancel
        } catch (exception: Exception) {
            UnknownErrorResponse(exception, -1)
        }

        when (response) {
            is NetworkResponse.Success -> {
                logSecret = response.body.data as AliLogSecret
            }
            is NetworkResponse.ApiError -> {
                ToastUtils.showToastResource(
                    application,
                    app.cn.taltenex.R.string.feedback_network_error
                )
            }
            is NetworkResponse.NetworkError -> {
                ToastUtils.showToastResource(
                    application,
                    app.cn.taltenex.R.string.feedback_fetch_feedback_failed
                )
            }
            is UnknownErrorResponse -> {
                ToastUtils.showToastResource(
                    application,
                    app.cn.taltenex.R.string.feedback_fetch_feedback_failed
                )
            }
        }
    }
}
