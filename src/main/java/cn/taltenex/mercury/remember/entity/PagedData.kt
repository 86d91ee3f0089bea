/*
 * Snapshot of paged list state: loaded items, page counters, loading flag and optional error.
 */
package cn.taltenex.mercury.remember.entity

import androidx.annotation.Keep

@Keep
data class PagedData<T>(
    val data: List<T> = emptyList(),
    val currentPage: Int = 0,
    val totalPages: Int = 1,
    val isLoading: Boolean = false,
    val error: Throwable? = null
)
