/*
 * Reuses the GeneralStatus type nested in GeneralStatusRequest as a BleResponse.
 */
package cn.taltenex.mercury.connectivity

data class UpdateGeneralStatusResponse(
    val generalStatus: GeneralStatusRequest.GeneralStatus,
): BleResponse("ble.response.general.status.update")
