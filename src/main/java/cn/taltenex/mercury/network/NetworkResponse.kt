/*
 * Represents a network call's result as a success body, an API error body with its code, or an
 * IOException.
 */
package cn.taltenex.mercury.network

import androidx.annotation.Keep
import java.io.IOException

@Keep
abstract class NetworkResponse<out T : Any, out U : Any>{
    @Keep
    /** 成功状态，带回泛型类型数据 */
    data class Success<T : Any>(val body: T) : NetworkResponse<T, Nothing>()
    @Keep
    /** API 请求失败，带回错误码及错误消息体 */
    data class ApiError<U : Any>(
        val body: U,
        val code: Int
    ) : NetworkResponse<Nothing, U>()
    @Keep
    /** 网络请求失败，带回IOException */
    data class NetworkError(val error: IOException) : NetworkResponse<Nothing, Nothing>()
}
