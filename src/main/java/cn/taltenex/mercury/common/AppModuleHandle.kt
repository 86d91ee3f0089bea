/*
 * Holds a kept value type pairing a glasses address, sn and type.
 */
package cn.taltenex.mercury.common

import androidx.annotation.Keep

class AppModuleHandle {
    @Keep
    data class GlassesInfo (
        val address: String,
        val sn: String,
        val type: String
    )
}
