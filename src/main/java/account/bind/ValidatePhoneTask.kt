/*
 * Checks an entered code for the bound phone by passing it as the third argument of
 * checkOriginBindName, with isSending true during the call. A null or blank result sets
 * TEMP_INVALID; any other result goes to sendEvents.
 */
package account.bind

import cn.taltenex.mercury.account.security.phone.PhoneNumberViewModel
import kotlin.coroutines.Continuation

suspend fun validatePhoneTask(viewModel: PhoneNumberViewModel, input: String) {
    viewModel.isSending.value = true
    val name = viewModel.findPhoneBindInfo()!!.nameForVerify()
    // findPhoneBindInfo must return non-null on both calls, or !! throws while isSending is still
    // true.
    val areaCode = viewModel.findPhoneBindInfo()!!.areaCode
    val verifyCode = viewModel.checkOriginBindName(name, null, input, areaCode)
    viewModel.isSending.value = false
    if (verifyCode.isNullOrBlank()) {
        viewModel.stepState.value = PhoneInputState.TEMP_INVALID
    } else {
        // tryEmit does not suspend, unlike the emit used in checkPhoneTask.
        viewModel.sendEvents.tryEmit(verifyCode)
    }
}

/** The block the bind-phone dialog launches to check the entered code. */
class ValidatePhoneTask(private val viewModel: PhoneNumberViewModel, private val input: String, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) = validatePhoneTask(viewModel, input)
}
