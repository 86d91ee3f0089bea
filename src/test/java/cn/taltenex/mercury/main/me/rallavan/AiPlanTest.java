package cn.taltenex.mercury.main.me.rallavan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.appcompat.widget.SwitchCompat;
import app.account.AccountRepository;
import app.chatlog.ConfirmDialogFragment;
import app.di.AppComponentImpl;
import app.network2.ProductionEnvironment;
import app.prefs.AppPreferences;
import backend.AccountApiServer;
import backend.RallaVanApiServer;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.MyApplication;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.main.MainActivity;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.account.model.BindInfo;
import cn.taltenex.mercury.account.model.SendVerifyCodeRequest;
import cn.taltenex.mercury.account.model.UserInfo;
import cn.taltenex.mercury.connectivity.BleResponsePipeline;
import cn.taltenex.mercury.connectivity.MarsSetAIAudioPlanResponse;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * AI data-improvement plan: the Me tab's first settings row opens RallaVanActivity; turning its AI plan switch on sends
 * the "set" switch_ai_audio_plan message to the glasses and stores the switch; the delete-data row asks the plan's
 * backend stand-in (RallaVanApiServer) to delete the signed-in account's data and shows the success dialog.
 */
public class AiPlanTest {
    /** MyApplication's start (analytics, DI) needs the key store before the sandbox starts, so this runs on its own. */
    @Test
    public void planSwitchAndDataDeletion() throws Exception {
        Result result = AppStartTest.runWithTheApp(Plan.class);
        assertTrue("the AI plan run failed", result.wasSuccessful() && result.getRunCount() == 1);
    }

    @RunWith(RobolectricTestRunner.class)
    // A sandbox of its own (the instrumented package only sets it apart): the account's DataStore and the
    // preferences are statics that other tests of a shared sandbox would have filled.
    @Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
            instrumentedPackages = {"backend.RallaVanApiServer"})
    public static class Plan {
        private static final String NATIONAL = "13500135001";

        @Test
        public void switchAndDelete() throws Exception {
            RallaVanApiServer.start(ProductionEnvironment.INSTANCE.mercuryBaseUrl);
            RallaVanApiServer.reset();
            AppComponentImpl app = (AppComponentImpl) ((MyApplication) RuntimeEnvironment.getApplication()).generatedComponent();
            AccountApiServer.start(ProductionEnvironment.INSTANCE.accountBaseUrl);
            AccountApiServer.reset();
            AccountRepository account = (AccountRepository) app.accountRepositoryProvider.get();
            // Signed in by phone code, as the login screen does.
            call((s, c) -> account.getAccountApi().sendVerifyCode(new SendVerifyCodeRequest(NATIONAL, 2, "+86", 3, null), (Continuation) c));
            call((s, c) -> account.loginQuick(new BindInfo("+86-" + NATIONAL, BindInfo.TYPE_PHONE),
                    AccountApiServer.issuedCode(NATIONAL), (Continuation) c));
            List<MarsSetAIAudioPlanResponse> toGlasses = new CopyOnWriteArrayList<>();
            CoroutineScope link = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
            FlowKt.launchIn(FlowKt.onEach(BleResponsePipeline.INSTANCE.observe(), (response, c) -> {
                if (response instanceof MarsSetAIAudioPlanResponse) toGlasses.add((MarsSetAIAudioPlanResponse) response);
                return Unit.INSTANCE;
            }), link);
            try {
                ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
                ScreenViews.tap(main.get().findViewById(R.id.navigation_profile));
                waitFor(() -> ScreenViews.text(main.get().getWindow().getDecorView(), main.get().getString(R.string.me_experience_programs)) != null);
                ScreenViews.tap(main.get().getWindow().getDecorView(), main.get().getString(R.string.me_experience_programs)); // the first settings row
                Intent opened = Shadows.shadowOf(main.get()).getNextStartedActivity();
                assertEquals(RallaVanActivity.class.getName(), opened.getComponent().getClassName());
                ActivityController<RallaVanActivity> controller = Robolectric.buildActivity(RallaVanActivity.class, opened).setup();
                RallaVanActivity activity = controller.get();
                ScreenViews.assertReadsOnItsPanel(activity.getWindow().getDecorView());
                // The plan's link opens its page, titled with the plan's name.
                String plan = activity.getString(R.string.ai_program_link);
                ScreenViews.tapLink(activity.binding.aiPlanText, plan);
                ActivityController<cn.taltenex.mercury.main.glasses.WebViewActivity> page = Robolectric.buildActivity(
                        cn.taltenex.mercury.main.glasses.WebViewActivity.class, Shadows.shadowOf(activity).getNextStartedActivity()).setup();
                ScreenViews.idle();
                assertTrue("the plan's page is titled " + plan + "\n" + ScreenViews.dump(page.get().getWindow().getDecorView()),
                        ScreenViews.text(page.get().getWindow().getDecorView(), plan) != null);
                page.pause().stop().destroy();
                waitFor(() -> !toGlasses.isEmpty());
                assertEquals("get", toGlasses.get(0).getPayload().getCmd());

                ScreenViews.tap((SwitchCompat) activity.binding.aiPlanSwitch);
                waitFor(() -> toGlasses.size() == 2);
                assertEquals("set", toGlasses.get(1).getPayload().getCmd());
                assertEquals("{\"enable\":true}", toGlasses.get(1).getPayload().getData());
                assertTrue(AppPreferences.preferences.getBoolean("ai_plan_switch", false));

                // The screen's account (its view model's) has loaded the signed-in user.
                AccountRepository screenAccount = ((RallaVanViewModel) activity.viewModel.getValue()).getAccountManager();
                waitFor(() -> screenAccount.tokenFlow.getValue() != null);
                String accountId = String.valueOf(((UserInfo) screenAccount.tokenFlow.getValue()).getAccountId());
                ScreenViews.tap(activity.binding.entryView);
                waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("successDialog") != null);
                assertEquals(List.of(accountId), RallaVanApiServer.deletedAccounts());
                ConfirmDialogFragment dialog = (ConfirmDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("successDialog");
                assertEquals(activity.getString(R.string.ding_bu_cheng_gong), dialog.title);
                assertEquals(View.VISIBLE, activity.binding.entryView.getVisibility());
                controller.pause().stop().destroy();
                main.pause().stop().destroy();
            } finally {
                CoroutineScopeKt.cancel(link, null);
                AppPreferences.preferences.edit().remove("ai_plan_switch").commit();
            }
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private static Object call(Function2 block) throws InterruptedException {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        }

        private static void waitFor(BooleanSupplier condition) throws InterruptedException {
            for (long end = System.currentTimeMillis() + 30_000; !condition.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(10)) {
                Shadows.shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue("timed out", condition.getAsBoolean());
        }
    }
}
