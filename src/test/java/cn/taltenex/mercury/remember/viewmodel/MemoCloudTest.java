package cn.taltenex.mercury.remember.viewmodel;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.provider.Settings;
import androidx.lifecycle.SavedStateHandle;
import app.countdown.SuccessResult;
import app.countdown2.ImageCache;
import app.di.AppComponentImpl;
import app.di.ViewModelComponentImpl;
import app.network2.EnvironmentConfig;
import app.stats.AppComponentSupplier;
import backend.CloudApiServer;
import cn.taltenex.mercury.record.util.SpsUtil;
import cn.taltenex.mercury.remember.entity.RememberData;
import cn.taltenex.mercury.remember.entity.Repeat;
import cn.taltenex.mercury.remember.repository.RememberDatabase;
import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonObject;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.stream.Collectors;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Jobs J2 (create a memo with a reminder) and J3 (delete a memo): the memo screens' RememberViewModel, built by
 * the app's DI (ViewModelSwitchingProvider 25 on AppComponentImpl), saves through setReminder and deletes
 * through delete, against the memo cloud stand-in (CloudApiServer) and the per-user Room database.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MemoCloudTest {
    private static final String USER = "u42";
    private static final long HOUR = 3600_000L;
    private RememberViewModel vm;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        // A device always has one; Robolectric's settings start without it.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "phone-1");
        // CloudApi's paths are absolute, so sharedBaseUrl's calls land at the backend root.
        CloudApiServer.start(EnvironmentConfig.backend(), "src/main/assets/keyStore.bks");
        CloudApiServer.reset();
        SpsUtil.INSTANCE.setUserId(app, USER);
        RememberDatabase.instance = null;
        ImageCache.instance = null;
        ViewModelComponentImpl vmc = new ViewModelComponentImpl((AppComponentImpl) new AppComponentSupplier(app).get(), new SavedStateHandle(), null);
        vm = (RememberViewModel) vmc.rememberViewModelProvider.get();
    }

    @Test
    public void aMemoWithAReminderIsStoredInTheCloudAndLocally() throws Exception {
        long at = System.currentTimeMillis() + HOUR;
        RememberData data = memo("dentist", at, new Repeat(1, Repeat.TYPE_WEEK, null, null, null));
        vm.setReminder(data);
        await(() -> vm.getFilterState().getValue() instanceof SuccessResult);

        List<JsonObject> cloud = CloudApiServer.memosOf(USER);
        assertEquals(1, cloud.size());
        JsonObject sent = cloud.get(0);
        assertEquals("dentist", sent.get("content").getAsString());
        assertEquals(at, sent.get("reminderTime").getAsLong());
        assertEquals("weekly", sent.getAsJsonObject("repeat").get("type").getAsString());
        assertEquals(List.of("dentist"), stored());
    }

    @Test
    public void aDeletedMemoLeavesTheCloudTheDatabaseAndTheList() throws Exception {
        vm.setReminder(memo("keep", null, null));
        vm.setReminder(memo("drop", null, null));
        await(() -> stored().size() == 2);
        vm.refresh();
        await(() -> vm.getPagedState().getValue().getData().size() == 2);

        vm.delete("drop-id");
        await(() -> vm.getEventState().getValue() instanceof SuccessResult);

        assertEquals(1, CloudApiServer.memosOf(USER).size());
        assertEquals(List.of("keep"), contents(vm.getPagedState().getValue().getData()));
        assertEquals(List.of("keep"), stored());
    }

    private static RememberData memo(String content, Long reminderTime, Repeat repeat) {
        return new RememberData(content + "-id", null, null, content, reminderTime, null, null, null, repeat, null, "store");
    }

    /** The memos in the local database (Room refuses the main thread). */
    private List<String> stored() throws Exception {
        FutureTask<List<RememberData>> read = new FutureTask<>(() -> vm.getRememberDao().getRememberByPage(1));
        new Thread(read).start();
        return contents(read.get());
    }

    private static List<String> contents(List<RememberData> list) {
        return list.stream().map(RememberData::getContent).collect(Collectors.toList());
    }

    private static void await(Callable<Boolean> done) throws Exception {
        for (long end = System.currentTimeMillis() + 30_000; !done.call(); Thread.sleep(10)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            ShadowLooper.idleMainLooper();
        }
    }
}
