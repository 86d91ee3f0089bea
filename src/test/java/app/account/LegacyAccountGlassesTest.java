package app.account;

import cn.taltenex.mercury.ScreenViews;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.auth.AccountApi;
import app.di.AppComponentImpl;
import app.dialog3.DialogLauncher;
import app.network2.ProductionEnvironment;
import backend.AccountApiServer;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.MyApplication;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.account.model.AccountResponse;
import cn.taltenex.mercury.account.model.BindInfo;
import cn.taltenex.mercury.account.model.SendVerifyCodeRequest;
import cn.taltenex.mercury.connectivity.BleResponsePipeline;
import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import cn.taltenex.mercury.connectivity.ConnectivityComponent;
import cn.taltenex.mercury.connectivity.VerifyGlassesHandler;
import cn.taltenex.mercury.connectivity.device.DeviceManager;
import cn.taltenex.mercury.network.NetworkResponse;
import cn.taltenex.mercury.widget.dialog.DialogActivity;
import com.google.gson.Gson;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import standin.glasses.GlassesStandIn;

/**
 * B12 (glasses still bound to an old account): with the user signed in and the glasses connected, their
 * ble.request.account "different_user" moves DeviceBindingViewModel (as the app's DI builds it) to BoundState, whose
 * side effect posts the legacy_account_glasses DialogEvent; DialogLauncher opens DialogActivity with that type, and
 * the dialog stays while the glasses are in that state. Its labelled button confirms: the glasses are told
 * user_confirmed and are bound to the signed-in account at the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppStartTest.ShadowMMKV.class)
public class LegacyAccountGlassesTest {
    private static final String NATIONAL = "13700137012";

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Test
    public void differentUserOnTheGlassesAsksTheUserToResolveTheBinding() throws Exception {
        AccountApiServer.start(ProductionEnvironment.INSTANCE.accountBaseUrl);
        AccountApiServer.reset();
        AppComponentImpl component = (AppComponentImpl) ((MyApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        AccountRepository repo = (AccountRepository) component.accountRepositoryProvider.get();
        AccountApi api = repo.getAccountApi();
        call((s, c) -> api.sendVerifyCode(new SendVerifyCodeRequest(NATIONAL, 2, "+86", 3, null), (Continuation) c));
        call((s, c) -> repo.loginQuick(new BindInfo("+86-" + NATIONAL, BindInfo.TYPE_PHONE), AccountApiServer.issuedCode(NATIONAL), (Continuation) c));
        DeviceBindingViewModel binder = (DeviceBindingViewModel) component.deviceBinder.get();
        DeviceManager deviceManager = (DeviceManager) component.deviceManagerProvider.get();
        // The app-wide connection code (ConnectivityComponent) keeps the graph of the sandbox's first application. Its
        // device manager pairs the glasses too, as in the app, where the two are one: else the glasses' settings reach
        // a device repository with no current device, whose tracking of the paired device then stops for later tests.
        DeviceManager appWide = ConnectivityComponent.INSTANCE.getDeviceManager();
        DialogLauncher launcher = new DialogLauncher();
        EventBus.getDefault().register(launcher);
        GlassesStandIn glasses = new GlassesStandIn();
        CoroutineScope link = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        FlowKt.launchIn(FlowKt.onEach(BleResponsePipeline.INSTANCE.observe(), (response, c) -> {
            synchronized (glasses) {
                for (String reply : glasses.onMessage(new Gson().toJson(response))) {
                    BindGlassesTest.toPhone(glasses, reply);
                }
            }
            return Unit.INSTANCE;
        }), link);
        Object bound;
        try {
            BindGlassesTest.connect(glasses, deviceManager, appWide);

            BindGlassesTest.toPhone(glasses, GlassesStandIn.request("account", "different_user", null));
            BindGlassesTest.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertNotNull("no dialog opened", intent);
            assertEquals(DialogActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals("legacy_account_glasses", intent.getStringExtra("type"));
            DialogActivity dialog = Robolectric.buildActivity(DialogActivity.class, intent).setup().get();
            assertFalse("the dialog stays", dialog.isFinishing());
            picturesStandAboveWords(dialog.getWindow().getDecorView());

            ScreenViews.tap(text(dialog.getWindow().getDecorView(), dialog.getString(R.string.confirm_dialog_confirm)));

            BindGlassesTest.waitFor(() -> glasses.settings.containsKey("account.user_confirmed")
                    && glasses.settings.containsKey("account.auth"));
            bound = call((s, c) -> api.getBoundDevices((Continuation) c));
        } finally {
            EventBus.getDefault().unregister(launcher);
            ConnectStateMachine.INSTANCE.get_stateFlow$mercury().setValue(ConnectStateMachine.State.Idle.INSTANCE);
            // The paired glasses, their version check and the sign-in are app-wide: all are cleared for the tests after this one.
            VerifyGlassesHandler.INSTANCE.resetVerifyState();
            BindGlassesTest.unpair(glasses, deviceManager, appWide);
            call((s, c) -> new LogoutJob(repo, null).run((Continuation) c));
            CoroutineScopeKt.cancel(link, null);
        }
        List<?> devices = (List<?>) ((AccountResponse) ((NetworkResponse.Success) bound).getBody()).getData();
        assertEquals(1, devices.size());
        assertEquals(glasses.sn, new Gson().toJsonTree(devices.get(0)).getAsJsonObject().get("sn").getAsString());
    }

    /**
     * The confirm dialog's pictures (padded down under its top, in the box under its column of words) stand above its
     * words: its headline (the words' top, padded further down) lies under the middle of each picture.
     */
    public static void picturesStandAboveWords(View root) {
        TextView headline = text(root, root.getContext().getString(R.string.confirm_dialog_headline));
        ViewGroup box = (ViewGroup) headline.getParent().getParent();
        int pictures = 0;
        for (int i = 0; i < box.getChildCount(); i++) {
            if (!(box.getChildAt(i) instanceof android.widget.ImageView)) continue;
            pictures++;
            int[] picture = new int[2], words = new int[2];
            box.getChildAt(i).getLocationInWindow(picture);
            headline.getLocationInWindow(words);
            assertTrue(ScreenViews.dump(root), picture[1] + box.getChildAt(i).getHeight() / 2 <= words[1]);
        }
        assertEquals(2, pictures);
    }

    private static TextView text(View v, String text) {
        TextView found = v instanceof TextView && text.contentEquals(((TextView) v).getText()) ? (TextView) v : null;
        for (int i = 0; found == null && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            found = text(((ViewGroup) v).getChildAt(i), text);
        }
        return found;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object call(Function2 block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }
}
