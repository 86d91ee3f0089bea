/*
 * Carries a MyLocation as a BleResponse tagged with "ble.response.location".
 */
package cn.taltenex.mercury.connectivity

import cn.taltenex.mercury.common.model.MyLocation

data class LocationResponse(val location: MyLocation) :
    BleResponse("ble.response.location")
