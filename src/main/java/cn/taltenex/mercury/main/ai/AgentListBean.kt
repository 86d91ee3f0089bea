/*
 * Holds one page of agents plus its paging flags, number, size and total.
 */
package cn.taltenex.mercury.main.ai

import androidx.annotation.Keep

@Keep
data class AgentListBean(
    val data: List<AgentBean>,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
    val pageNum: Int,
    val pageSize: Int,
    val total: Int
)
