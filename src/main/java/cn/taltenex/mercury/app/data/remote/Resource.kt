/*
 * Names one package and its version code, both required, since neither has a default.
 */
package cn.taltenex.mercury.app.data.remote

import androidx.annotation.Keep

@Keep
data class Resource(
    val packageName: String,
    val versionCode: Int,
)
