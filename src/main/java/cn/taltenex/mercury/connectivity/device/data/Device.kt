/*
 * Room entity for one known device, keyed by its address, with nested model types and BLE role
 * constants. Every column except address has a default, so Device(address = x) alone is a full
 * row.
 */
package cn.taltenex.mercury.connectivity.device.data

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Both timestamps default to the clock at construction, so a new row starts with them equal or a
 * millisecond apart.
 */
@Entity
@Keep
data class Device(
    @PrimaryKey
    val address: String,
    val sn: String = "",
    val name: String = "",
    val type: Type = Type.Mars,
    val cu: String = "",
    val isConfirmed: Boolean? = null,
    val createdAt: Long = System.currentTimeMillis(),
    val modifiedAt: Long = System.currentTimeMillis(),
    /**
     * BLE 客户端角色标志位
     *
     * - [BLE_ROLE_UNKNOWN] (-1)：初始值，尚未确定角色
     * - [BLE_ROLE_SERVER] (1) ：本机在 BLE 连接中充当 GATT Server
     * - [BLE_ROLE_CLIENT] (0) ：本机在 BLE 连接中充当 GATT Client
     */
    val bleRole: Int = BLE_ROLE_UNKNOWN
) {
    /**
     * Plain Int constants, so bleRole is held as an integer column.
     */
    companion object {
        /** 初始值，尚未确定角色 */
        const val BLE_ROLE_UNKNOWN = -1

        /** 底层连接为 Client -> 本机为 GattClient */
        const val BLE_ROLE_CLIENT = 0

        /** 底层连接为 Server -> 本机为 GattServer */
        const val BLE_ROLE_SERVER = 1
    }

    /**
     * Each model carries a string name and an integer code; the names are what valueOf reads back.
     */
    sealed class Type(val value: String, val typeValue: Int) {
        data object X2 : Type("TalteNexX2", 1)
        data object X3 : Type("TalteNexX3", 2)
        data object Mars : Type("TalteNexV3", 3)
        data object X3Pro : Type("TalteNexX3Pro", 4)

        companion object {
            /**
             * Matches the exact string, for example "TalteNexX3Pro" gives X3Pro; "TalteNexX2", an
             * empty string and any unknown string all give X2.
             */
            fun valueOf(value: String): Type {
                return when (value) {
                    "TalteNexX3" -> X3
                    "TalteNexV3" -> Mars
                    "TalteNexX3Pro" -> X3Pro
                    else -> X2
                }
            }
        }
    }
}
