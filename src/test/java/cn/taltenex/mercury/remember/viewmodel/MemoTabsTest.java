package cn.taltenex.mercury.remember.viewmodel;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.provider.Settings;
import androidx.lifecycle.SavedStateHandle;
import app.countdown2.ImageCache;
import app.di.AppComponentImpl;
import app.di.ViewModelComponentImpl;
import app.network2.EnvironmentConfig;
import app.remember.UploadRememberJobKt;
import app.stats.AppComponentSupplier;
import backend.CloudApiServer;
import cn.taltenex.mercury.record.util.SpsUtil;
import cn.taltenex.mercury.remember.entity.RememberData;
import cn.taltenex.mercury.remember.entity.Repeat;
import cn.taltenex.mercury.remember.repository.RememberDatabase;
import com.blankj.utilcode.util.Utils;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.stream.Collectors;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job J1 (memos by tab): the memo screens' RememberViewModel, built by the app's DI (ViewModelSwitchingProvider
 * 25 on AppComponentImpl), loads the user's memos from the memo cloud stand-in (CloudApiServer) on refresh,
 * and filterData splits them into the planned, untimed and expired tabs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MemoTabsTest {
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
    public void memosFromTheCloudAreSortedIntoTabs() throws Exception {
        long now = System.currentTimeMillis();
        upload(memo("soon", now + HOUR, null));
        upload(memo("someday", null, null));
        upload(memo("missed", now - 2 * HOUR, null));
        // A daily reminder whose time has passed still counts as planned: its next time is tomorrow.
        upload(memo("daily", now - 2 * HOUR, new Repeat(1, Repeat.TYPE_DAY, null, null, null)));

        vm.refresh();
        await(() -> vm.getPagedState().getValue().getData().size() == 4 && !vm.getPagedState().getValue().isLoading());

        assertEquals(List.of("soon", "daily"), contents(vm.filterData(1)));
        assertEquals(List.of("someday"), contents(vm.filterData(2)));
        assertEquals(List.of("missed"), contents(vm.filterData(4)));
    }

    private static RememberData memo(String content, Long reminderTime, Repeat repeat) {
        return new RememberData(content + "-id", null, null, content, reminderTime, null, null, null, repeat, null, "store");
    }

    /** As another phone would: through the view model's upload step only, so nothing is stored here. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void upload(RememberData data) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> UploadRememberJobKt.uploadRememberJob(vm, data, (Continuation) c));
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
