/*
 * Deletes the account using the bound phone's area code, name and type, the verifyCode stored
 * earlier on the view model, and the formatted phone number, with isDeleting set around the call.
 * On success it emits true to the view model's event flow and launches a LogoutJob. On failure it
 * only logs.
 */
package account.delete

import app.account.LogoutJob
import app.misc.PhoneNumberFormatter
import cn.taltenex.mercury.account.model.DeleteAccountRequest
import cn.taltenex.mercury.account.security.settings.delete.DeleteAccountViewModel
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.coroutines.Continuation

internal suspend fun deleteAccountJob(vm: DeleteAccountViewModel) {
    val repo = vm.accountManager
    vm.isDeleting.value = true
    val result =
        repo.deleteAccount(
            DeleteAccountRequest(
                vm.findPhoneBindInfo()!!.areaCode,
                vm.findPhoneBindInfo()!!.nameForVerify(),
                vm.findPhoneBindInfo()!!.type,
                vm.verifyCode,
                vm.phoneNumber?.let { PhoneNumberFormatter.format(it) },
            ),
        )
    vm.isDeleting.value = false

    if (result) {
        Timber.i("deleteAccount success")
        vm._deleteEvents.emit(true)
        // Logout is launched on the account manager's own scope rather than the caller's, so
        // cancelling the delete screen's coroutine does not cancel it.
        repo.scope.launch(block = LogoutJob(repo))
    } else {
        Timber.i("deleteAccount failed")
    }
}

/** The block the delete screen launches to delete the account. */
class DeleteAccountJob(private val vm: DeleteAccountViewModel, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) = deleteAccountJob(vm)
}
