package cn.taltenex.mercury.main.ai

import androidx.annotation.Keep

/**
 * Holds one page of categories. data and the page flags may be null, while pageNum, pageSize and
 * total must be present.
 */
@Keep
data class CategoryListBean(
    val data: List<CategoryBean>? = null,
    val hasNextPage: Boolean? = null,
    val hasPreviousPage: Boolean? = null,
    val pageNum: Int,
    val pageSize: Int,
    val total: Int
)
