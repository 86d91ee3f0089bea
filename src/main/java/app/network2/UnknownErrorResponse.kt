package app.network2

import androidx.annotation.Keep
import cn.taltenex.mercury.network.NetworkResponse

/** Neither a body nor a network failure: an unexpected throwable, or an HTTP status without a usable body. */
@Keep
data class UnknownErrorResponse(val error: Throwable?, val code: Int) : NetworkResponse<Nothing, Nothing>()
