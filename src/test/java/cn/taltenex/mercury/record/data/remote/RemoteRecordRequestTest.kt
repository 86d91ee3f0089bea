package cn.taltenex.mercury.record.data.remote

import android.os.Looper
import cn.taltenex.mercury.connectivity.BleResponsePipeline
import cn.taltenex.mercury.connectivity.NotesResponse
import com.taltenex.notes.record.RemoteRecord
import com.taltenex.notes.record.RemoteRecordList
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.annotation.Config

/** K1 and K10: the phone asks the glasses for their recordings and for deletions over ble.response.notes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RemoteRecordRequestTest {
    private fun sentCommand(send: () -> Unit): NotesResponse = runBlocking {
        val sent = async(Dispatchers.IO, start = CoroutineStart.UNDISPATCHED) {
            withTimeout(30_000) { BleResponsePipeline.observe().first { it is NotesResponse } as NotesResponse }
        }
        send()
        sent.await()
    }

    /**
     * The manager, made here, starts its collector of glasses commands on the main looper; the looper is cleared
     * after the test, so let the collector start now, or no later test in this sandbox gets the glasses' commands.
     */
    @After
    fun letTheManagersCollectorStart() {
        Shadows.shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun askingForTheListClearsTheOldOneAndAsksTheGlasses() {
        RemoteRecordManager.recordList = RemoteRecordList().apply { list.add(RemoteRecord()) }

        val sent = sentCommand { RemoteRecordManager.sendGetRecord() }

        assertEquals("p_note_get", sent.payload.cmd)
        assertEquals(0, RemoteRecordManager.recordList.list.size)
    }

    @Test
    fun deletingARecordingSendsItsTimestamp() {
        val sent = sentCommand { RemoteRecordManager.sendDeleteRecord(1700000000000L) }

        assertEquals("p_note_del", sent.payload.cmd)
        assertEquals("1700000000000", sent.payload.data)
    }
}
