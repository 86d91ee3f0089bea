package util

/**
 * The id of the last push notification posted; each new one takes the next id.
 */
object NotificationCounter {
    @JvmStatic
    var value: Int = 0
}
