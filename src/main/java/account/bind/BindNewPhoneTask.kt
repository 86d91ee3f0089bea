/*
 * Binds a new phone with the verification code through the view model's account manager. isSending
 * stays true for the call. Afterwards the step either advances to BIND_SUCCESS or an empty string
 * is emitted on sendEvents. BindNewPhoneTask wraps the call as a suspend lambda that ignores its
 * argument.
 */
package account.bind

import cn.taltenex.mercury.account.model.BindNewRequest
import cn.taltenex.mercury.account.security.phone.PhoneNumberViewModel
import timber.log.Timber
import util.CollectionUtils
import kotlin.coroutines.Continuation

suspend fun bindNewPhoneTask(viewModel: PhoneNumberViewModel, verifyCode: String) {
    viewModel.isSending.value = true
    // selectedBindInfo must be set before this runs; each !! throws NullPointerException on null,
    // after isSending is already true.
    val bindRequest = BindNewRequest(
        viewModel.selectedBindInfo!!.areaCode, verifyCode, viewModel.selectedBindInfo!!.nameForVerify(), viewModel.selectedBindInfo!!.type
    )

    val result = viewModel.accountManager.bindNewAccount(bindRequest)
    viewModel.isSending.value = false
    // A null or empty result counts as failure.
    if (!result.isNullOrEmpty()) {
        viewModel.stepState.value = PhoneInputState.BIND_SUCCESS
        Timber.i("Bind new (${viewModel.selectedBindInfo}) success, result: ${CollectionUtils.summarize(result)}")
    } else {
        Timber.i("Bind new (${viewModel.selectedBindInfo}) failed")
        viewModel.sendEvents.emit("")
    }
}

/** The block the bind-phone dialog launches to bind the new phone. */
class BindNewPhoneTask(private val viewModel: PhoneNumberViewModel, private val verifyCode: String, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) = bindNewPhoneTask(viewModel, verifyCode)
}
