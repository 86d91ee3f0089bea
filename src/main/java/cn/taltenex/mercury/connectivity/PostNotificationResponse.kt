/*
 * Wraps a MyNotification as a BLE response tagged for notification posting.
 */
package cn.taltenex.mercury.connectivity

data class PostNotificationResponse(
    val notification: MyNotification,
) : BleResponse("ble.response.notification.post")
