/*
 * Mirrors the MyRoute fields, but stores the current, start and end positions as HereLatLng
 * instead of AMap coordinates.
 */
package cn.taltenex.mercury.map.here

import androidx.annotation.Keep

@Keep
data class HereRoute(
    val current: HereLatLng,
    val from: HereLatLng,
    val to: HereLatLng,
    val routeIndex: Int,
    val routeType: Int,
    val locationName: String,
    val address: String,
    val poiId: String,
)
