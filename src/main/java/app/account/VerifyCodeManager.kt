/*
 * Sends and checks verification codes through the account API, turning server error codes into
 * toasts and results. A send that comes back with no error code starts a countdown for its scene.
 * The job for that countdown is kept in timerJobs, and CacheWriteLambda writes each tick into
 * cooldownTimes and emits it on eventFlow. sendVerifyCode2 reads cooldownTimes before calling the
 * server, so a scene with time left is refused locally. The plain-named methods just forward to
 * the 2 versions.
 */
package app.account

import android.app.Application
import app.R
import app.auth.AccountApi
import com.blankj.utilcode.util.Utils
import cn.taltenex.mercury.account.model.AccountResponse
import cn.taltenex.mercury.account.model.BindInfo
import cn.taltenex.mercury.account.model.CheckVerifyCodeRequest
import cn.taltenex.mercury.account.model.SendVerifyCodeRequest
import cn.taltenex.mercury.network.NetworkResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import app.device.flow.ReadOnlySharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import app.lifecycle.showToastResource
import timber.log.Timber

/**
 *
 * 完成 sendVerifyCode 逻辑抽象到这里
 *
 * 包含流程: 发送验证码, 校验验证码
 *
 */
class VerifyCodeManager(
    val repository: AccountApi
) {
    val app: Application by lazy { Utils.getApp() }
    /**
     * Countdown job per scene type; startTime cancels the stored job before storing a new one, so
     * an older countdown does not keep writing.
     */
    val timerJobs = mutableMapOf<Int, Job?>()

    /**
     * Remaining time per scene type, written from countdown ticks; a missing entry or a value of
     * zero or less lets the scene send again.
     */
    val cooldownTimes = mutableMapOf<Int, Long>()

    /**
     * Default MutableSharedFlow has no replay and no buffer: a tick emitted while nothing collects
     * is dropped, and emit waits for current collectors.
     */
    val eventFlow = MutableSharedFlow<TimerState>()
    @Suppress("UNCHECKED_CAST")
    @JvmField val sharedEvents = ReadOnlySharedFlow(eventFlow as SharedFlow<Any?>)

    // Name the security view models read.
    @JvmField val sharedFlow = sharedEvents


    fun showToast(resId: Int) {
        Utils.getApp().showToastResource(resId)
    }

    /**
     *
     * 校验验证码 --> null 正确, 否则返回错误码
     */
    suspend fun checkVerifyCode2(info: BindInfo, code: String, type: Int): String? {
        val request = CheckVerifyCodeRequest(
            info.nameForVerify(),
            type,
            info.areaCode,
            info.type,
            code,
        )
        val response =
            repository.checkVerifyCode(request)
        Timber.d("checkVerifyCode() --> $response")
        // Success returns the body's errorCode unchanged, so null means accepted; only two codes
        // get a toast. NetworkError returns NetworkResponseError silently, while any other
        // response toasts a server error first.
        return when (response) {
            is NetworkResponse.Success<*> -> {
                val errorCode = (response.body as AccountResponse<*>).errorCode
                if (errorCode == "VerifyCodeWrong") {
                    app.showToastResource(R.string.account_bind_code_wrong)
                } else if (errorCode == "MaxErrorReached") {
                    app.showToastResource(R.string.account_bind_max)
                }
                errorCode
            }
            is NetworkResponse.NetworkError -> {
                "NetworkResponseError"
            }
            else -> {
                showToast(R.string.common_server_error_data_retry)
                "NetworkResponseError"
            }
        }
    }


    /**
     *
     * 发送验证码到云端
     *  isRetry: 是否重发
     *
     *  结果:
     *  SendCodeSuccess --> 成功
     *  其他 --> 发送失败
     *
     */
    suspend fun sendVerifyCode2(request: SendVerifyCodeRequest, isRetry: Boolean): SendCodeResult {
        val sceneType = request.sceneType
        // 前置校验, 先校验 timer 缓存, 缓存不存在, 直接发送即可
        if (cooldownTimes[sceneType] != null) {
            // Example: 30 left returns SendCodeFailure without calling the server, while 0 lets
            // the send go ahead.
            val durRequest = cooldownTimes[sceneType] ?: 1
            if (durRequest > 0) {
                Timber.w("Already send, try again in [${durRequest}]")
                return SendCodeFailure
            }
        }
        val response = repository.sendVerifyCode(request)
        Timber.d("sendVerifyCode() --> response: $response")
        when (response) {
            is NetworkResponse.NetworkError -> {
                showToast(R.string.account_send_fail)
                // The account screens move on only for SendCodeError and SendCodeFailure.
                return SendCodeSuccess
            }
            is NetworkResponse.Success<*> -> {
                // MaxSendReached and PeriodValidCode both give SendLimitReached with the same
                // toast; an unknown code only toasts and falls through to SendCodeUnknown.
                when (val errorCode = (response.body as AccountResponse<*>).errorCode) {
                    "MaxSendReached" -> {
                        showToast(R.string.account_send_over)
                        return SendLimitReached
                    }
                    "AccountNotExist" -> {
                        showToast(R.string.account_not_signed_up)
                        return AccountNotRegistered
                    }
                    "PeriodValidCode" -> {
                        showToast(R.string.account_send_over)
                        return SendLimitReached
                    }
                    null -> {
                        if (!isRetry) {
                            showToast(R.string.account_send_success)
                        } else {
                            showToast(R.string.account_send_success_again)
                        }
                        // Only a send with no error code starts or restarts the cooldown, so
                        // failed sends leave the scene free to retry.
                        startTime(sceneType)
                        return SendCodeError
                    }

                    else -> {
                        showToast(R.string.account_send_code_failed)
                    }
                }
            }
            else -> {
                showToast(R.string.account_send_code_failed)
            }
        }
        // Reached after an unrecognised error code or a response that is neither Success nor
        // NetworkError.
        return SendCodeUnknown
    }

    // Names the account screens call.
    suspend fun sendVerifyCode(request: SendVerifyCodeRequest, isRetry: Boolean) = sendVerifyCode2(request, isRetry)

    suspend fun send(request: SendVerifyCodeRequest, isRetry: Boolean) = sendVerifyCode2(request, isRetry)

    suspend fun checkVerifyCode(info: BindInfo, code: String, type: Int) = checkVerifyCode2(info, code, type)

    suspend fun requestVerifyCode(info: BindInfo, code: String, type: Int) = checkVerifyCode2(info, code, type)

    /**
     * Restarts the countdown timer of the given scene.
     *
     * @param sceneType Int
     */
    private fun startTime(sceneType: Int) {
        Timber.d("startTime() --> sceneType=$sceneType")
        timerJobs[sceneType]?.cancel(null)

        val flowBuilders = flow { CountdownFlow(sceneType).overflow(this) }
        val combinedJob = Be.M_2(flowBuilders, TimerStarter(sceneType, null))
        val caller = Be.M_2(7, combinedJob, CacheWriteLambda(this))
        val wrpCpy2 = Be.R0_2(sceneType, this, null)
        val caller2 = Be.K_2(caller, wrpCpy2)
        // Each call launches on a fresh MainScope, so the stored Job is the only handle for
        // stopping this countdown later.
        val launch = caller2.launchIn(MainScope())
        timerJobs[sceneType] = launch
    }

}
