package screens

import app.tasks.TopBarContent
import cn.taltenex.mercury.account.model.BindInfo

/**
 * The music-service phone login's number step (LoginComposeLambda kind 4): app.login.ui.PhoneLoginContent under a
 * top bar whose "<" runs onBack. onLinkClick gets the agreement's link tags, onSubmit the typed number; busy while
 * a code is being sent.
 */
object PhoneLoginContent {
    @JvmStatic
    fun Content(
        bindInfo: BindInfo?,
        onLinkClick: Function1<*, *>,
        onBack: Function0<*>,
        busy: Boolean,
        onSubmit: Function1<*, *>,
        composer: Any?,
        changed: Int
    ) {
        val topBar = object : TopBarContent() {
            override fun render(p0: Any?, p1: Int) = u0.A1_2.b("<", app.ui3.E_2.b(J0.l_2.a, onBack), 0L, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, p0, 0, 0, 4)
        }
        // The top bar stands above the form: the steps' container (ScreenContainer) is a Box, which would lay them over
        // one another.
        (composer as x0.p_2).emitLayout(null) { c, _ ->
            app.login.ui.PhoneLoginContent(topBar, bindInfo, busy, onLinkClick, onSubmit).invoke(c, 0)
        }
    }
}
