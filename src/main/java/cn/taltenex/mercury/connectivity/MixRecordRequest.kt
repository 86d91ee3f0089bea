/*
 * A BleRequest holding an Int type and a Long timestamp; equality compares both.
 */
package cn.taltenex.mercury.connectivity

data class MixRecordRequest(val type: Int,val timestamp: Long) : BleRequest("ble.request.mix_record")
