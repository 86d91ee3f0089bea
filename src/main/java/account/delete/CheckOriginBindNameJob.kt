/*
 * Checks a phone number entered on the delete screen against the account's bound phone, with
 * isDeleting set while the request runs. A null or blank result moves the screen to the confirm
 * step. Any other result is emitted to deleteEvents for the screen to handle.
 */
package account.delete

import app.misc.PhoneNumberFormatter
import cn.taltenex.mercury.account.model.CheckOriginBindNameRequest
import cn.taltenex.mercury.account.security.settings.delete.DeleteAccountViewModel
import kotlin.coroutines.Continuation

internal suspend fun checkOriginBindNameJob(
    vm: DeleteAccountViewModel,
    value: String?,
) {
    vm.isDeleting.value = true
    // Both the bind name and the area code come from findPhoneBindInfo, which must return non-null
    // here or the !! throws before any request is sent.
    val bindName = vm.findPhoneBindInfo()!!.nameForVerify()
    val areaCode = vm.findPhoneBindInfo()!!.areaCode

    val result =
        vm.accountManager.checkOriginBindName(
            CheckOriginBindNameRequest(
                areaCode,
                null,
                value?.let { PhoneNumberFormatter.format(it) },
                bindName,
                3,
            ),
        )

    vm.isDeleting.value = false
    if (result.isNullOrBlank()) {
        vm.stepState.value = MainState(ConfirmUiConfig.INSTANCE)
    } else {
        vm.deleteEvents.emit(result)
    }
}

/** The block the delete screen launches to check the bound phone. */
class CheckOriginBindNameJob(private val vm: DeleteAccountViewModel, private val value: String?, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) = checkOriginBindNameJob(vm, value)
}
