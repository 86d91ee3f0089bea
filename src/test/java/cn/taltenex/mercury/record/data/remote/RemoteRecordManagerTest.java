package cn.taltenex.mercury.record.data.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import cn.taltenex.mercury.common.pipeline.Payload;
import cn.taltenex.mercury.connectivity.BleRequestPipeline;
import cn.taltenex.mercury.connectivity.NotesRequest;
import com.taltenex.notes.record.EndReason;
import com.taltenex.notes.record.RecordStatus;
import com.taltenex.notes.record.RemoteRecordState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** K1: the glasses' recordings list and recording state reach the app through ble.request.notes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RemoteRecordManagerTest {
    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void glassesRecordListIsStoredAndListenersHear() {
        RecordMethodHelper.INSTANCE.registerMethod();
        RemoteRecordManager manager = RemoteRecordManager.INSTANCE;
        int[] updates = {0};
        manager.addRecordListener(() -> updates[0]++);
        idle();

        BleRequestPipeline.INSTANCE.push(new NotesRequest(new Payload("g_note_list",
                "{\"list\":[{\"timestamp\":1700000000000,\"audioPath\":\"/notes/a.mp3\",\"metadataPath\":\"/notes/a.json\",\"imagePathList\":[\"/notes/a.jpg\"]}]}")));
        idle();

        assertEquals(1, manager.getRecordList().list.size());
        assertEquals(1700000000000L, manager.getRecordList().list.get(0).timestamp);
        assertEquals("/notes/a.mp3", manager.getRecordList().list.get(0).audioPath);
        assertTrue(updates[0] >= 1);
    }

    @Test
    public void recordStateIsPublishedAndCleared() {
        RecordMethodHelper.INSTANCE.registerMethod();
        RemoteRecordManager manager = RemoteRecordManager.INSTANCE;
        idle();

        BleRequestPipeline.INSTANCE.push(new NotesRequest(new Payload("g_note_state",
                "{\"recordStatus\":\"END\",\"recordType\":1,\"owner\":1,\"endReason\":" + EndReason.LOW_BATTERY.value + "}")));
        idle();

        RemoteRecordState state = manager.getRemoteRecordState().getValue().getFirst();
        assertEquals(RecordStatus.END, state.recordStatus);
        assertEquals(EndReason.LOW_BATTERY.value, state.endReason);

        manager.cleanRemoteRecordState();
        assertEquals(null, manager.getRemoteRecordState().getValue().getFirst().recordStatus);
    }

    @Test
    public void unknownCommandIsDropped() {
        RecordMethodHelper.INSTANCE.registerMethod();
        RemoteRecordManager manager = RemoteRecordManager.INSTANCE;
        idle();
        int before = manager.getRecordList().list.size();

        BleRequestPipeline.INSTANCE.push(new NotesRequest(new Payload("g_note_unknown", "{\"list\":[{}]}")));
        idle();

        assertEquals(before, manager.getRecordList().list.size());
    }
}
