package cn.taltenex.mercury.connectivity

/**
 * Snapshot of one posted notification; equality compares all five fields.
 */
data class MyNotification(
    val pkg: String, // package name of the app that posted the notification
    val appName: String, // name of the app that posted the notification
    val title: String, // title of the notification
    val content: String, // content of the notification
    val time: Long, // time when the notification was posted
)
