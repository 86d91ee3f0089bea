/*
 * Wraps one RememberData record with an integer type tag, which defaults to 1.
 */
package cn.taltenex.mercury.remember.entity

import androidx.annotation.Keep

@Keep
data class MemoItem(
    val data: RememberData,
    val dataType: Int = 1,
)
