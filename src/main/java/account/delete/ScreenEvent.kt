package account.delete

import account.security.ui.PhoneTypeEvent
import cn.taltenex.mercury.account.security.settings.delete.DeleteAccountViewModel

/** The delete prompt's confirm: hands the view model the bound phone's event (kind 0), which sends that phone a code. */
class ScreenEvent(private val viewModel: DeleteAccountViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() = viewModel.handleEvent(PhoneTypeEvent.INSTANCE)
}
