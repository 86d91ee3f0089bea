/*
 * Response of type "ble.response.nav.route" that carries its result as one date string.
 */
package cn.taltenex.mercury.connectivity

data class NavRouteResponse(
    val date: String
) : BleResponse("ble.response.nav.route")
