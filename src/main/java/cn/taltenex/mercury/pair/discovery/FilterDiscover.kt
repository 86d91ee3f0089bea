/*
 * Holds ServiceData, a record of a discovered device's name, address, sn and type; bleRole
 * defaults to -1.
 */
package cn.taltenex.mercury.pair.discovery

import androidx.annotation.Keep

class FilterDiscover {
    @Keep
    data class ServiceData(
        val name: String,
        val address: String,
        val sn: String,
        val type: String,
        val bleRole: Int = -1,
    )
}
