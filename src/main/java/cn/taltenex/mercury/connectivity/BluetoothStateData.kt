/*
 * Holds Bluetooth profile, sleep and screen states, each as a string; extra defaults to null.
 */
package cn.taltenex.mercury.connectivity

data class BluetoothStateData(
    val hfpState: String,
    val hfpAudioState: String,
    val a2dpState: String,
    val panState: String,
    val pbapState: String,
    val sleepState: String,
    val screenOn: String,
    val extra: String? = null // 可选，可能为 null
)
