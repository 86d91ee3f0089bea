package account.bind

import cn.taltenex.mercury.account.security.phone.PhoneNumberViewModel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The suspend form the bind tasks call; the view model's static form does the work.
internal suspend fun PhoneNumberViewModel.checkOriginBindName(
    value: String,
    email: String?,
    phone: String?,
    countryCode: String?,
): String? =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        PhoneNumberViewModel.checkOriginBindName(this, value, email, phone, countryCode, continuation, 0)
    } as String?
