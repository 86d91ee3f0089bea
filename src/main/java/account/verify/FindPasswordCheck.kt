/*
 * Sends the find-password request for the chosen bound account and emits true on submitEvents when
 * it returns true; the class wraps this as a suspend block run with the entered code.
 */
package account.verify

import cn.taltenex.mercury.account.security.password.PasswordViewModel
import timber.log.Timber
import kotlin.coroutines.Continuation

internal suspend fun PasswordViewModel.FindPasswordCheck(code: String) {
    isSubmitting.value = true
    // selectedBindInfo and pendingInput must already be set, as a null in either throws before the
    // request.
    val error = accountManager.findPassword(
        selectedBindInfo!!.nameForVerify(),
        pendingInput!!,
        code,
        selectedBindInfo!!.areaCode.orEmpty()
    )
    isSubmitting.value = false
    if (error) {
        submitEvents.emit(true)
    } else {
        Timber.e("Find password error")
    }
}

/** The block the password dialog launches to set the new password found by code. */
class FindPasswordCheck(private val vm: PasswordViewModel, private val code: String, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) = vm.FindPasswordCheck(code)
}
