/*
 * Carries a cmd string as a BleResponse tagged "ble.response.gyro.cal".
 */
package cn.taltenex.mercury.connectivity

data class GyroCalibrationResponse(val cmd: String) :
    BleResponse("ble.response.gyro.cal")
