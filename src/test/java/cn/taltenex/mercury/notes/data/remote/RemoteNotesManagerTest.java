package cn.taltenex.mercury.notes.data.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import cn.taltenex.mercury.common.pipeline.Payload;
import cn.taltenex.mercury.connectivity.BleRequestPipeline;
import cn.taltenex.mercury.connectivity.NotesRequest;
import cn.taltenex.mercury.notes.NotesApplicationLike;
import cn.taltenex.mercury.notes.data.todo.ITodoManager;
import cn.taltenex.mercury.notes.data.todo.TodoManagerFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** K11: to-dos the glasses send are kept on the phone and follow the glasses' ticks and deletes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RemoteNotesManagerTest {
    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static void glassesSend(String cmd, String data) {
        BleRequestPipeline.INSTANCE.push(new NotesRequest(new Payload(cmd, data)));
        idle();
    }

    @Test
    public void todoListFromGlassesIsKeptAndFollowsTicks() {
        NotesApplicationLike.appContext = RuntimeEnvironment.getApplication();
        NotesMethodHelper.INSTANCE.registerMethod();
        RemoteNotesManager manager = RemoteNotesManager.INSTANCE;
        int[] updates = {0};
        manager.addTodoListener(() -> updates[0]++);
        idle();

        glassesSend("g_todo_list", "{\"list\":[{\"timestamp\":11,\"updateTimestamp\":11,\"text\":\"buy milk\",\"finished\":false},"
                + "{\"timestamp\":22,\"updateTimestamp\":22,\"text\":\"call Ann\",\"finished\":false}]}");
        ITodoManager todos = TodoManagerFactory.getRawTodoManager(NotesApplicationLike.appContext);
        assertEquals(2, todos.getUnfinishedList().size());

        glassesSend("g_todo_set", "11");
        assertEquals(1, todos.getFinishedList().size());
        assertEquals("buy milk", todos.getFinishedList().get(0).text);

        glassesSend("g_todo_del", "22");
        assertEquals(0, todos.getUnfinishedList().size());
        assertTrue(updates[0] >= 3);
    }
}
