package cn.taltenex.mercury.common.model

import androidx.annotation.Keep

/**
 *
 * @property mProvider provider name
 * @property mTime time of the location
 * @property mElapsedRealtimeNanos elapsed realtime in nanoseconds
 * @property mLatitude latitude
 * @property mLongitude longitude
 * @property mAltitude altitude
 * @property mSpeed speed
 * @property mBearing bearing
 *
 */
@Keep
data class MyLocation(
    val mProvider: String,
    val mTime: Long = 0L,
    val mElapsedRealtimeNanos: Long = 0L,
    val mLatitude: Double = 0.0,
    val mLongitude: Double = 0.0,
    val mAltitude: Double = 0.0,
    val mSpeed: Float = 0f,
    val mBearing: Float = 0f,
    val mHorizontalAccuracyMeters: Float = 0f,
    val mVerticalAccuracyMeters: Float = 0f,
    val mSpeedAccuracyMetersPerSecond: Float = 0f,
    val mBearingAccuracyDegrees: Float = 0f,
)
