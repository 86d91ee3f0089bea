/*
 * Checks the bound phone by passing the input as the second argument of checkOriginBindName, with
 * isSending true during the call. A null or blank code sets TEMP_INVALID; otherwise the code is
 * emitted on sendEvents.
 */
package account.bind

import cn.taltenex.mercury.account.security.phone.PhoneNumberViewModel
import kotlin.coroutines.Continuation

suspend fun checkPhoneTask(viewModel: PhoneNumberViewModel, input: String) {
    viewModel.isSending.value = true
    // findPhoneBindInfo is called twice and must return non-null both times, or !! throws.
    val name = viewModel.findPhoneBindInfo()!!.nameForVerify()
    val areaCode = viewModel.findPhoneBindInfo()!!.areaCode
    val verifyCode = viewModel.checkOriginBindName(name, input, null, areaCode)
    viewModel.isSending.value = false
    if (verifyCode.isNullOrBlank()) {
        viewModel.stepState.value = PhoneInputState.TEMP_INVALID
    } else {
        viewModel.sendEvents.emit(verifyCode)
    }
}

/** The block the bind-phone dialog launches to check the bound phone. */
class CheckPhoneTask(private val viewModel: PhoneNumberViewModel, private val input: String, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) = checkPhoneTask(viewModel, input)
}
