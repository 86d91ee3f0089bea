package cn.taltenex.mercury;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import analytics3.AnalyticsReporter;
import android.content.Intent;
import android.os.Looper;
import app.account.TokenRepository;
import app.di.AppComponentImpl;
import app.prefs.AppPreferences;
import com.blankj.utilcode.util.Utils;
import cn.taltenex.mercury.account.login.LoginActivity;
import cn.taltenex.mercury.main.MainActivity;
import java.util.function.Function;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A1: with consent already given, the launcher activity SplashActivity (built by MyApplication's DI) goes on at once
 * and AccountSessionHub routes by the login state in the DataStore: a logged-out start opens LoginActivity, a
 * logged-in user whose profile is complete gets MainActivity.
 */
public class AppRouteTest {
    /** MyApplication's start needs the key store before the sandbox starts, so the start runs in a run of its own. */
    @Test
    public void startRoutesByLoginState() {
        Result result = AppStartTest.runWithTheApp(Route.class);
        assertEquals(2, result.getRunCount());
        assertTrue("the route run failed", result.wasSuccessful());
    }

    @RunWith(RobolectricTestRunner.class)
    // A sandbox of its own (the instrumented class only sets it apart): the consent stored here lives in statics
    // (analytics consent, AppPreferences) that the consent sheet tests of the shared sandbox expect unset.
    @Config(shadows = AppStartTest.ShadowMMKV.class, instrumentedPackages = {"backend.RomApiServer"})
    public static class Route {
        @Test
        public void loggedOutStartOpensLogin() throws Exception {
            assertEquals(LoginActivity.class.getName(), startedAfterSplash().getComponent().getClassName());
        }

        @Test
        public void loggedInUserWithCompleteProfileOpensMain() throws Exception {
            TokenRepository tokens = (TokenRepository)
                    ((AppComponentImpl) ((MyApplication) RuntimeEnvironment.getApplication()).generatedComponent())
                            .tokenRepositoryProvider.get();
            call(c -> tokens.saveLoginState2(1, c));
            call(c -> tokens.saveNeedToCompleteUserInfo2(false, c));

            assertEquals(MainActivity.class.getName(), startedAfterSplash().getComponent().getClassName());
        }

        /** Consent given earlier (agreement authorised, AI-plan sheet seen), then the launcher activity starts. */
        private static Intent startedAfterSplash() throws Exception {
            // The app starts screens through AndroidUtilCode, which keeps the first test's application in statics.
            Utils.init(RuntimeEnvironment.getApplication());
            AnalyticsReporter.analyticsManager.setUserAuthorized(true);
            AppPreferences.prefs.edit().putBoolean("ai_has_show", true).commit();
            Robolectric.buildActivity(SplashActivity.class).setup();
            Intent next = null;
            for (int i = 0; i < 1500 && next == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                Thread.sleep(20);
            }
            assertNotNull("no screen started after the splash", next);
            return next;
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private static Object call(Function<Continuation, Object> block) throws Exception {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (kotlin.jvm.functions.Function2) (scope, c) -> block.apply((Continuation) c));
        }
    }
}
