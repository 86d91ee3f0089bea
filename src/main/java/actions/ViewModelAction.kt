package actions

import androidx.lifecycle.viewModelScope
import app.account.SendCodeError
import app.account.SendCodeFailure
import cn.taltenex.mercury.account.model.BindInfo
import cn.taltenex.mercury.account.model.SendVerifyCodeRequest
import cn.taltenex.mercury.main.mars.stream.KuGouPhoneLoginViewModel
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import login.Sending

/** The music-service phone login's number step submit (kind 10): sends a code to the BindInfo it is given. */
class ViewModelAction(private val viewModel: KuGouPhoneLoginViewModel, private val id: Int) : Lambda<Unit>(1), (BindInfo) -> Unit {
    override fun invoke(bindInfo: BindInfo) = viewModel.sendVerifyCode(bindInfo, 2, false)
}

/**
 * Sends a code for sceneType (2, whose countdown the code step shows) to info through the view model's
 * VerifyCodeManager, busy meanwhile; once it went out, or one sent before still counts down, the code step
 * shows for info (Sending). isRetry is the code step's resend.
 */
fun KuGouPhoneLoginViewModel.sendVerifyCode(info: BindInfo, sceneType: Int, isRetry: Boolean) {
    viewModelScope.launch {
        busyFlow.value = true
        val state = verifyCodeController.send(SendVerifyCodeRequest(info.nameForVerify(), sceneType, info.areaCode, info.type), isRetry)
        busyFlow.value = false
        if (state is SendCodeError || state is SendCodeFailure) {
            bindInfo = info
            loginStateFlow.value = Sending.INSTANCE
        }
    }
}
