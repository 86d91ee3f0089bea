/*
 * Sends the set-or-change password request and, on success, emits 1 on navigateEvents and then
 * true on submitEvents, in that order; a false result is only logged.
 */
package account.verify

import cn.taltenex.mercury.account.security.password.PasswordViewModel
import timber.log.Timber
import kotlin.coroutines.Continuation

internal suspend fun PasswordViewModel.ModifyPasswordAction(code: String) {
    isSubmitting.value = true
    val value =
        accountManager.modifyPassword(
            pendingInput,
            code,
            findPhoneBindInfo()?.areaCode.orEmpty(),
            verifyType,
            currentInput
        )
    isSubmitting.value = false
    if (value) {
        navigateEvents.emit(1)
        submitEvents.emit(true)
    } else {
        Timber.e("Modify password error")
    }
}

/** The block the password dialog launches to set or change the password. */
class ModifyPasswordAction(private val vm: PasswordViewModel, private val code: String, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) = vm.ModifyPasswordAction(code)
}
