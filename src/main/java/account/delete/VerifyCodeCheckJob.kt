/*
 * Checks an entered verification code for the bound phone, with isDeleting set during the request.
 * A null or blank result counts as success: the code is saved on the view model for the later
 * delete request, and the screen moves to the confirm step. Otherwise the result is emitted and an
 * error is logged.
 */
package account.delete

import cn.taltenex.mercury.account.security.settings.delete.DeleteAccountViewModel
import timber.log.Timber
import kotlin.coroutines.Continuation

internal suspend fun verifyCodeCheckJob(
    vm: DeleteAccountViewModel,
    code: String,
) {
    vm.isDeleting.value = true
    val result =
        vm.verifyCodeController.requestVerifyCode(
            vm.findPhoneBindInfo()!!,
            code,
            7,
        )
    vm.isDeleting.value = false

    if (result == null || result.isBlank()) {
        vm.verifyCode = code
        vm.stepState.value = MainState(ConfirmUiConfig.INSTANCE)
    } else {
        vm.deleteEvents.emit(result)
        Timber.e("Check verify code error")
    }
}

/** The block the delete screen launches to check the entered code. */
class VerifyCodeCheckJob(private val vm: DeleteAccountViewModel, private val code: String, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) = verifyCodeCheckJob(vm, code)
}
