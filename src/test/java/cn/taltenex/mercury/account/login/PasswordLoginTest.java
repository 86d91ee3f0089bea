package cn.taltenex.mercury.account.login;

import static cn.taltenex.mercury.ScreenViews.fields;
import static cn.taltenex.mercury.ScreenViews.tap;
import static cn.taltenex.mercury.ScreenViews.type;
import static cn.taltenex.mercury.ScreenViews.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;
import app.account.AccountRepository;
import app.account.TokenRepository;
import app.auth.AccountApi;
import app.di.AppComponentImpl;
import app.network2.ProductionEnvironment;
import backend.AccountApiServer;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.MyApplication;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.account.model.BindInfo;
import cn.taltenex.mercury.account.model.SendVerifyCodeRequest;
import cn.taltenex.mercury.record.util.SpsUtil;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Log in with a phone number and a password: a returning user, who set a password and logged out,
 * switches the login screen to password mode, types number and password, ticks the agreement and taps the
 * button: the session is saved at the backend stand-in, or a wrong password shows the error tip and saves nothing.
 */
public class PasswordLoginTest {
    @Test
    public void logsInWithThePasswordFromTheLoginScreen() {
        Result result = AppStartTest.runWithTheApp(Screen.class);
        assertEquals(2, result.getRunCount());
        assertTrue("the login screen runs failed", result.wasSuccessful());
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(shadows = AppStartTest.ShadowMMKV.class)
    public static class Screen {
        private static final String NATIONAL = "13900139000";
        private static final String PASSWORD = "Glasses#2024";

        private Application app;
        private TokenRepository tokens;
        private View root;

        @Before
        public void setUp() throws Exception {
            AccountApiServer.start(ProductionEnvironment.INSTANCE.accountBaseUrl);
            AccountApiServer.reset();
            app = RuntimeEnvironment.getApplication();
            AppComponentImpl component = (AppComponentImpl) ((MyApplication) app).generatedComponent();
            tokens = (TokenRepository) component.tokenRepositoryProvider.get();
            AccountRepository repo = (AccountRepository) component.accountRepositoryProvider.get();
            AccountApi api = repo.getAccountApi();
            BindInfo phone = new BindInfo("+86-" + NATIONAL, BindInfo.TYPE_PHONE);
            // An earlier session: code login, profile skipped, a password set, then logged out.
            call((s, c) -> api.sendVerifyCode(new SendVerifyCodeRequest(NATIONAL, 2, "+86", 3, null), (Continuation) c));
            call((s, c) -> repo.loginQuick(phone, AccountApiServer.issuedCode(NATIONAL), (Continuation) c));
            call((s, c) -> repo.skipUserInfo((Continuation) c));
            call((s, c) -> api.sendVerifyCode(new SendVerifyCodeRequest(NATIONAL, 4, "+86", 3, null), (Continuation) c));
            assertEquals(Boolean.TRUE, call((s, c) -> repo.findPassword(NATIONAL, AccountApiServer.issuedCode(NATIONAL), PASSWORD, "+86", (Continuation) c)));
            call((s, c) -> repo.logout((Continuation) c));

            root = Robolectric.buildActivity(LoginActivity.class).setup().get().getWindow().getDecorView();
            ScreenViews.idle();
            tap(root, app.getString(R.string.login_use_password));
            waitFor(() -> fields(root).size() == 2, "the password field shows");
            type(fields(root).get(0), NATIONAL);
            PhoneCodeLoginTest.tickAgreement(root);
        }

        @Test
        public void theRightPasswordSavesTheSession() {
            type(fields(root).get(1), PASSWORD);
            tap(root, app.getString(R.string.login_with_password));
            waitFor(() -> tokens.getToken2().startsWith("at_") && !SpsUtil.getUserId(app).isEmpty(), "the session is saved");
            assertTrue(Long.parseLong(SpsUtil.getUserId(app)) > 0);
        }

        @Test
        public void aWrongPasswordShowsTheErrorTipAndSavesNothing() {
            ShadowToast.reset();
            type(fields(root).get(1), PASSWORD + "x");
            tap(root, app.getString(R.string.login_with_password));
            waitFor(() -> ShadowToast.getLatestToast() != null, "a tip shows");

            TextView tip = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_utils_view_4);
            assertEquals(app.getString(R.string.login_wrong_password), tip.getText().toString());
            assertEquals("", tokens.getToken2());
            assertEquals("", SpsUtil.getUserId(app));
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private static Object call(Function2 block) {
            try {
                return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
