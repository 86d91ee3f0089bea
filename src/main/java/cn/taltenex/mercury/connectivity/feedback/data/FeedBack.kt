/*
 * Holds one feedback record with work order, device, problem details and log and media paths; only
 * aLiAppPhotoVideoPaths can be reassigned.
 */
package cn.taltenex.mercury.connectivity.feedback.data

data class FeedBack(
    val id: Int = 1,
    val workOrderId: String,
    val deviceName: String,
    val problemName: String,
    val problemSelectId: String,
    val problemTitle: String,
    val problemFrequency: String,
    val problemDescription: String,
    val problemPhotoVideo: String,
    val aLiGlassesLogPath: String,
    val aLiAppLogPath: String,
    var aLiAppPhotoVideoPaths: String
)
