package cn.taltenex.mercury.map.here

import androidx.annotation.Keep

/**
 * A point of a HERE route: latitude and longitude in degrees.
 */
@Keep
data class HereLatLng(
    val latitude: Double,
    val longitude: Double
)
