/*
 * Response of type "ble.response.noti.apps" listing apps as a set of strings, so duplicates
 * collapse.
 */
package cn.taltenex.mercury.connectivity

data class NotiAppsResponse(
    val apps: Set<String>
) : BleResponse("ble.response.noti.apps")
