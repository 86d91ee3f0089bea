/*
 * Sends the current user's nickname and bound device name to the feedback API and reports the
 * outcome through the view model's submitResult flow. It emits 1 on success and then deletes the
 * cached draft, or 2 on an API, network or unexpected error. Exceptions from the call are turned
 * into response objects, so only cancellation escapes run.
 */
package app.feedback

import app.network2.UnknownErrorResponse
import cn.taltenex.mercury.main.me.feedback.FeedBackUserInfoRequest
import cn.taltenex.mercury.main.me.feedback.FeedbackViewModel
import cn.taltenex.mercury.network.NetworkResponse
import java.io.IOException
import kotlinx.coroutines.CancellationException
import cn.taltenex.mercury.account.model.UserInfo

class SubmitFeedbackCoroutine(
    private val model: FeedbackViewModel,
) {
    suspend fun run() {
        // When the token flow holds no user, nickName becomes the text "null" through toString,
        // and the account id falls back to an empty string. deviceName likewise becomes "null"
        // when no type 3 device is bound.
        val userInfo = model.accountManager.tokenFlow.value as UserInfo?
        val nickName = userInfo?.nickName.toString()
        // The bound device of type 3 supplies the reported device name
        val deviceName = model.accountManager.deviceList.value
            .firstOrNull { it.type == 3 }
            ?.displayedName(false)
            .toString()
        val result =
            try {
                model.createApi()
                    .reportUserInfo(
                        userInfo?.accountId?.toString() ?: "",
                        FeedBackUserInfoRequest(nickName, deviceName),
                    )
            } catch (e: IOException) {
                NetworkResponse.NetworkError(e)
            } catch (e: CancellationException) {
                // This branch must come before the generic Exception branch, because
                // CancellationException is itself an Exception. Rethrowing it keeps cancellation
                // of the calling scope working.
                throw e
            } catch (e: Exception) {
                UnknownErrorResponse(e, -1)
            }
        // Any other response type emits nothing, so observers of submitResult see no result for
        // it.
        when (result) {
            is NetworkResponse.Success -> {
                model.submitResult.emit(1)
                model.cacheRepository.deleteCache()
            }
            is NetworkResponse.ApiError,
            is NetworkResponse.NetworkError,
            is UnknownErrorResponse,
            -> model.submitResult.emit(2)
            else -> {}
        }
    }
}
