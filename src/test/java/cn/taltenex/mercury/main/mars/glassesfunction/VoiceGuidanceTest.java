package cn.taltenex.mercury.main.mars.glassesfunction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ViewModelKt;

import app.account.AccountRepository;
import app.connectivity3.SettingsStore;
import app.di.AppComponentImpl;
import app.glasses.settings.GlassesLink;
import app.mars.settings.FetchVoiceAssistantGuidanceJob;
import app.network2.ProductionEnvironment;
import backend.DictApiServer;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.MyApplication;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.device.DeviceManager;
import cn.taltenex.mercury.main.mars.remote.Category;
import cn.taltenex.mercury.main.mars.settings.MarsSettingsViewModel;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * E11 (voice-assistant settings, guidance content): MarsVoiceAssistantActivity's retry/loading step
 * (VoiceAssistantVisibilityLambda for V3 glasses) runs FetchVoiceAssistantGuidanceJob on the MarsSettingsViewModel;
 * the guidance is fetched from the DictApi stand-in (data/dict/getContent, Mars_voice_assitant_v2/guidance), cached
 * in SettingsStore and its categories published to the screen, with the success toast flag.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppStartTest.ShadowMMKV.class)
public class VoiceGuidanceTest {
    private static final String GUIDANCE = "{\"name\":\"guidance\",\"value\":[{\"name\":\"Music\",\"value\":"
            + "[{\"title\":\"Play some jazz\",\"desc\":\"Ask for a genre\"}]},{\"name\":\"Weather\",\"value\":[]}]}";

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @After
    public void reset() {
        SettingsStore.getPrefs().edit().remove("voice_assistant_data_v2").commit();
        DictApiServer.reset();
    }

    @Test
    public void guidanceIsFetchedCachedAndShown() throws Exception {
        DictApiServer.start(ProductionEnvironment.INSTANCE.mercuryBaseUrl);
        DictApiServer.putEntry("Mars_voice_assitant_v2", "guidance", "guidance", GUIDANCE);
        AppComponentImpl component = (AppComponentImpl) ((MyApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        MarsSettingsViewModel viewModel = new MarsSettingsViewModel((DeviceManager) component.deviceManagerProvider.get(),
                (AccountRepository) component.accountRepository.get());
        List<Object> shown = new CopyOnWriteArrayList<>();
        List<Object> toasts = new CopyOnWriteArrayList<>();
        CoroutineScope screen = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        FlowKt.launchIn(FlowKt.onEach(viewModel.getEventFlowView(), (list, c) -> {
            shown.add(list);
            return Unit.INSTANCE;
        }), screen);
        FlowKt.launchIn(FlowKt.onEach(viewModel.getToastFlowView(), (ok, c) -> {
            toasts.add(ok);
            return Unit.INSTANCE;
        }), screen);

        ye.A_2.w(ViewModelKt.getViewModelScope(viewModel), null, null, new FetchVoiceAssistantGuidanceJob(viewModel, null), 3);
        for (int i = 0; i < 1500 && toasts.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        CoroutineScopeKt.cancel(screen, null);
        GlassesLink.clear(viewModel);

        assertEquals(List.of(true), toasts);
        List<?> categories = (List<?>) shown.get(0);
        assertEquals(2, categories.size());
        assertEquals("Music", ((Category) categories.get(0)).getName());
        assertEquals("Play some jazz", ((Category) categories.get(0)).getValue().get(0).getTitle());
        assertTrue(SettingsStore.getPrefs().getString("voice_assistant_data_v2", "").contains("Play some jazz"));
    }
}
