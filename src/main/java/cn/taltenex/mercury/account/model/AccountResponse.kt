/*
 * Generic account reply: an optional errorCode and message, or data, all null by default; the
 * constants name errorCode values.
 */
package cn.taltenex.mercury.account.model

import androidx.annotation.Keep

@Keep
data class AccountResponse<T>(val errorCode: String? = null, val message: String? = null, val data: T? = null) {
    companion object {
        const val ERROR_CODE_TOKEN_EXPIRE = "TokenExpire"
        const val ERROR_CODE_REFRESH_TOKEN_EXPIRE = "RefreshTokenExpire"
        const val ERROR_CODE_REFRESH_TOKEN_INVALID_PARAMETER = "InvalidParameter"
        const val ERROR_CODE_UNAUTHORIZED = "Unauthorized"
    }
}
