package cn.taltenex.mercury.connectivity.util

import message.ServiceIds
import java.util.UUID

/**
 * The glasses' GATT service and its characteristics. The service is the one message/ServiceIds
 * names; the characteristics sit beside it in the same UUID family.
 */
@JvmField
val SERVICE_UUID: UUID = ServiceIds.serviceUuid

// Glasses to phone and phone to glasses messages, framed by BLEDataUtil.
@JvmField
val MESSAGE_UUID: UUID = UUID.fromString("3a807918-dc34-4369-ab23-2a090b780cb0")

// Location updates for the glasses, framed like messages.
@JvmField
val LOCATION_UUID: UUID = UUID.fromString("3a807918-dc34-4369-ab23-2a090b780cb1")

@JvmField
val FILE_UUID: UUID = UUID.fromString("3a807918-dc34-4369-ab23-2a090b780cb2")

@JvmField
val MOBILE_MESSAGE_UUID: UUID = UUID.fromString("3a807918-dc34-4369-ab23-2a090b780cb3")

// Written once with the pair code while pairing over BLE.
@JvmField
val CHARACTERISTIC_UUID_PAIR: UUID = UUID.fromString("3a807918-dc34-4369-ab23-2a090b780cb4")
