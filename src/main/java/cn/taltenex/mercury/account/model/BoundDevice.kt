/*
 * Carries one device sn string; @Keep stops code shrinking from renaming it.
 */
package cn.taltenex.mercury.account.model

import androidx.annotation.Keep

@Keep
data class BoundDevice(
    val sn: String
)
