package actions

import cn.taltenex.mercury.main.mars.stream.KuGouPhoneLoginViewModel

/** The music-service phone login's leave action: cancels the login. */
class ViewModelAction(private val viewModel: KuGouPhoneLoginViewModel, private val id: Int) : () -> Unit {
    override fun invoke() {
        viewModel.cancel()
    }
}
