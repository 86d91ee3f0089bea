/*
 * Sends a verification code to the given binding, by voice when isVoice is set, with isDeleting
 * raised for the length of the call. The result is logged whatever its value. Only a SendCodeError
 * or SendCodeFailure result then sets stepState to DeleteVerifyState, and any other result leaves
 * the step unchanged.
 */
package account.delete

import app.account.SendCodeError
import app.account.SendCodeFailure
import cn.taltenex.mercury.account.model.BindInfo
import cn.taltenex.mercury.account.model.SendVerifyCodeRequest
import cn.taltenex.mercury.account.security.settings.delete.DeleteAccountViewModel
import timber.log.Timber
import kotlin.coroutines.Continuation

internal suspend fun sendVerifyCodeJob(
    vm: DeleteAccountViewModel,
    bindInfo: BindInfo,
    isVoice: Boolean,
) {
    vm.isDeleting.value = true
    val result =
        vm.verifyCodeController
            .sendVerifyCode(
                SendVerifyCodeRequest(
                    bindInfo.nameForVerify(),
                    7,
                    bindInfo.areaCode,
                    bindInfo.type,
                ),
                isVoice,
            )
    vm.isDeleting.value = false
    Timber.i("Send verify code success: $result")
    if (result is SendCodeError || result is SendCodeFailure) {
        vm.stepState.value = DeleteVerifyState.INSTANCE
    }
}

/** The block DeleteAccountViewModel launches to send a code. */
class SendVerifyCodeJob(private val vm: DeleteAccountViewModel, private val bindInfo: BindInfo, private val isVoice: Boolean, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) = sendVerifyCodeJob(vm, bindInfo, isVoice)
}
