package cn.taltenex.mercury.map.here

import androidx.annotation.Keep
import com.here.sdk.search.Place

/**
 * Poi地址数据
 */
@Keep
data class HereAddressBean(
    var name: String,
    var addressDetail: String,
    var distance: Float,
    var poiId: String,
    var placeResult: Place
)
