package app.map

import android.app.Application
import android.os.Looper
import cn.taltenex.mercury.connectivity.BleResponsePipeline
import cn.taltenex.mercury.connectivity.LocationResponse
import com.amap.api.location.AMapLocation
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * M3: the phone's location goes to the glasses. A good fix from the map SDK's location client becomes a
 * location response on the glasses link; a fix with an error code is not sent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhoneLocationToGlassesTest {

    private fun fix(errorCode: Int) = AMapLocation("gps").apply {
        latitude = 31.2304
        longitude = 121.4737
        accuracy = 8f
        time = 1_700_000_000_000L
        this.errorCode = errorCode
    }

    @Test
    fun goodFixIsSentToTheGlasses() = runBlocking {
        val toGlasses = async(start = CoroutineStart.UNDISPATCHED) { BleResponsePipeline.observe().first() }
        LocationChangeListener(AMapLocationProviderImpl()).onLocationChanged(fix(0))
        shadowOf(Looper.getMainLooper()).idle()

        val response = withTimeout(5000) { toGlasses.await() } as LocationResponse
        assertEquals("ble.response.location", response.uri)
        assertEquals(31.2304, response.location.mLatitude, 1e-9)
        assertEquals(121.4737, response.location.mLongitude, 1e-9)
        assertEquals(8f, response.location.mHorizontalAccuracyMeters, 0f)
        assertEquals("gps", response.location.mProvider)
    }

    @Test
    fun failedFixIsNotSent() = runBlocking {
        val toGlasses = async(start = CoroutineStart.UNDISPATCHED) { BleResponsePipeline.observe().first() }
        LocationChangeListener(AMapLocationProviderImpl()).onLocationChanged(fix(12))
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(withTimeoutOrNull(500) { toGlasses.await() })
        toGlasses.cancel()
    }
}
