/*
 * Immutable route record holding AMap current, start and end coordinates, plus route index, route
 * type and destination details.
 */
package cn.taltenex.mercury.map.ali

import androidx.annotation.Keep
import com.amap.api.navi.model.NaviLatLng

@Keep
data class MyRoute(
    val current: NaviLatLng,
    val from: NaviLatLng,
    val to: NaviLatLng,
    val routeIndex: Int,
    val routeType: Int,
    val locationName: String,
    val address: String,
    val poiId: String,
)
