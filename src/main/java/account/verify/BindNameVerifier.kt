/*
 * Checks an entered code against the phone binding on record: the bound name and area code, plus
 * the formatted input, go to accountManager.checkOriginBindName. A null or blank reply counts as a
 * pass, which stores the input and clears stepState; any other reply is emitted as an error event.
 */
package account.verify

import cn.taltenex.mercury.account.model.CheckOriginBindNameRequest
import cn.taltenex.mercury.account.security.password.PasswordViewModel
import app.misc.PhoneNumberFormatter
import kotlin.coroutines.Continuation

private suspend fun PasswordViewModel.bindNameVerifier(inputName: String) {
    // Throws if findPhoneBindInfo() returns null, and the call is made once for each field read.
    val originName = findPhoneBindInfo()!!.nameForVerify()
    val areaCode = findPhoneBindInfo()!!.areaCode

    // 在调用API之前先格式化输入的号码
    val formattedInputName = PhoneNumberFormatter.format(inputName)
    val request =
        CheckOriginBindNameRequest(
            areaCode = areaCode,
            code = formattedInputName,
            bindName = originName,
            bindType = 3,
        )

    val error: String? = accountManager.checkOriginBindName(request)
    when {
        error.isNullOrBlank() -> {
            currentInput = inputName
            stepState.value = ErrorState.none
        }

        else -> errorEvents.tryEmit(error)
    }
}

/** The block the password dialog launches to check the bound name. */
class BindNameVerifier(private val vm: PasswordViewModel, private val code: String, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) = vm.bindNameVerifier(code)
}
