/*
 * Checks the entered code for the selected bind info; when the controller returns no message it
 * keeps the code as pendingInput, which the find and modify password steps read, and sets
 * stepState.
 */
package account.verify

import cn.taltenex.mercury.account.security.password.PasswordViewModel
import timber.log.Timber
import kotlin.coroutines.Continuation

internal suspend fun PasswordViewModel.VerifyCodeCheck(code: String) {
    isSubmitting.value = true
    val bindInfo = selectedBindInfo!!
    val error = verifyCodeController.checkVerifyCode(
        bindInfo,
        code,
        scene.index
    )
    isSubmitting.value = false
    // A null, empty or whitespace-only message counts as a pass; any other text goes to
    // errorEvents.
    if (error.isNullOrBlank()) {
        pendingInput = code
        stepState.value = ErrorState
    } else {
        errorEvents.emit(error)
        Timber.e("Check verify code error")
    }
}

/** The block the password dialog launches to check the entered code. */
class VerifyCodeCheck(private val vm: PasswordViewModel, private val code: String, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) = vm.VerifyCodeCheck(code)
}
