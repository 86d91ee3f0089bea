package screens

import app.misc2.PhoneVerifyCardKt

/** The password step: the code step (PhoneVerifyCard) with title, subtitle and the account name; hasError marks a refused input. */
object PasswordInputContent {
    @JvmStatic
    fun Content(
        title: String,
        subtitle: String,
        name: String,
        isLoading: Boolean,
        hasError: Boolean,
        onBack: Function0<*>,
        onSubmit: Function1<*, *>,
        composer: Any?,
        changed: Int,
        defaults: Int
    ) {
        PhoneVerifyCardKt.PhoneVerifyCard(title, subtitle, name, isLoading, hasError, onBack, onSubmit, composer, changed, defaults)
    }
}
