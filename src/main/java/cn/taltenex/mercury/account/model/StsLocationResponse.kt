/*
 * Holds one location string; @Keep stops shrinking tools from removing it.
 */
package cn.taltenex.mercury.account.model

import androidx.annotation.Keep

@Keep
data class StsLocationResponse(
    val location: String
)
