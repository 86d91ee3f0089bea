package cn.taltenex.mercury.connectivity

import android.app.Application
import android.os.Looper
import app.di.GalleryRequestPusher
import app.di.ModuleResponseRelay
import cn.taltenex.mercury.common.pipeline.Intent
import cn.taltenex.mercury.common.pipeline.Module
import cn.taltenex.mercury.common.pipeline.ModuleData
import cn.taltenex.mercury.common.pipeline.ModulePipeline
import cn.taltenex.mercury.common.pipeline.Payload
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * S10: the glasses message bus between the link and the app's modules. A gallery request from the
 * glasses goes to the gallery module (GalleryRequestPusher on ModulePipeline); what the gallery
 * module answers goes back to the glasses (ModuleResponseRelay on BleResponsePipeline).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GlassesMessageBusTest {

    private suspend fun relay(block: Any, value: Any) {
        @Suppress("UNCHECKED_CAST")
        (block as suspend (Any?) -> Any?)(value)
        // ModulePipeline and BleRequestPipeline emit on the main thread.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun galleryRequestReachesTheGalleryModuleAndItsAnswerReachesTheGlasses() = runBlocking {
        val toModule = async(start = CoroutineStart.UNDISPATCHED) { ModulePipeline.observe().first() }
        val payload = Payload("sync_photos", "{\"count\":2}")
        relay(GalleryRequestPusher(2, null), GalleryRequest(payload))

        val data = withTimeout(5000) { toModule.await() }
        assertTrue(data.from is Module.App)
        assertTrue(data.to is Module.Gallery)
        assertTrue(data.intent is Intent.BLE)
        assertEquals(payload, data.payload)

        val toGlasses = async(start = CoroutineStart.UNDISPATCHED) { BleResponsePipeline.observe().first() }
        val answer = Payload("sync_done", "2")
        relay(ModuleResponseRelay(2, null), ModuleData(Module.Gallery.INSTANCE, Module.App.INSTANCE, Intent.BLE.INSTANCE, answer))

        val response = withTimeout(5000) { toGlasses.await() }
        assertEquals("ble.response.gallery", response.uri)
        assertEquals(GalleryResponse(answer), response)
    }

    @Test
    fun mapModuleSendsOnlyTheCommandAsTheNavRoute() = runBlocking {
        val toGlasses = async(start = CoroutineStart.UNDISPATCHED) { BleResponsePipeline.observe().first() }
        relay(ModuleResponseRelay(2, null), ModuleData(Module.Map.INSTANCE, Module.App.INSTANCE, Intent.BLE.INSTANCE, Payload("route_2025", "ignored")))

        assertEquals(NavRouteResponse("route_2025"), withTimeout(5000) { toGlasses.await() })
    }

    @Test
    fun otherModulesAreNotRelayedToTheGlasses() = runBlocking {
        val toGlasses = async(start = CoroutineStart.UNDISPATCHED) { BleResponsePipeline.observe().take(1).toList() }
        relay(ModuleResponseRelay(2, null), ModuleData(Module.Common.INSTANCE, Module.App.INSTANCE, Intent.BLE.INSTANCE, Payload("x")))

        assertNull(withTimeoutOrNull(500) { toGlasses.await() })
        toGlasses.cancel()
    }

    @Test
    fun aRequestPushedBeforeAnyoneObservesIsNotReplayed() = runBlocking {
        BleRequestPipeline.push(GalleryRequest(Payload("early")))
        shadowOf(Looper.getMainLooper()).idle()

        val late = async(start = CoroutineStart.UNDISPATCHED) { BleRequestPipeline.observe().first() }
        BleRequestPipeline.push(GalleryRequest(Payload("late")))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(GalleryRequest(Payload("late")), withTimeout(5000) { late.await() })
    }
}
