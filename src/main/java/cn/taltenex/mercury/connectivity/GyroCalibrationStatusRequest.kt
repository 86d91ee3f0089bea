/*
 * Carries a status string as a BleRequest tagged "ble.request.gyro.cal.status".
 */
package cn.taltenex.mercury.connectivity

data class GyroCalibrationStatusRequest(val status: String) :
    BleRequest("ble.request.gyro.cal.status")
