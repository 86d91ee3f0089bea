/*
 * Holds only GlassesAuthInfo, an account id paired with its refresh token.
 */
package cn.taltenex.mercury.account

import androidx.annotation.Keep

@Keep
class AccountManager {

    @Keep
    data class GlassesAuthInfo(val accountId: Long, val refreshToken: String)
}
