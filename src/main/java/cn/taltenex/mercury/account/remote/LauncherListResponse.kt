/*
 * Models a paged list reply: an error code and message, plus a page holding items of type T with
 * paging counts and flags.
 */
package cn.taltenex.mercury.account.remote

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * Built in code without data, the page defaults to an empty PageData, though the type still
 * permits null.
 */
@Keep
data class LauncherListResponse<T>(
    @b_2("error_code")
    val errorCode: Int? = null,
    @b_2("error_msg")
    val errorMsg: String? = null,
    @b_2("data")
    val data: PageData<T>? = PageData()
) {
    /**
     * The nested data key holds the items, defaulting to an empty list; the counts and flags stay
     * null when not given.
     */
    @Keep
    data class PageData<T>(
        @b_2("total")
        val total: Int? = null,
        @b_2("pageNum")
        val pageNum: Int? = null,
        @b_2("pageSize")
        val pageSize: Int? = null,
        @b_2("data")
        val data: List<T> = emptyList(),
        @b_2("hasPreviousPage")
        val hasPreviousPage: Boolean? = null,
        @b_2("hasNextPage")
        val hasNextPage: Boolean? = null
    )
}
