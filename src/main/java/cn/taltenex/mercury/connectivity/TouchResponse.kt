/*
 * Carries an integer t and floats x, y, z under the tag "brt".
 */
package cn.taltenex.mercury.connectivity

data class TouchResponse(
    val t: Int,
    val x: Float,
    val y: Float,
    val z: Float
): BleResponse("brt")
