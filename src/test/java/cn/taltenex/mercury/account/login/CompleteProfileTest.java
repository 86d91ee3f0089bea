package cn.taltenex.mercury.account.login;

import static cn.taltenex.mercury.ScreenViews.fields;
import static cn.taltenex.mercury.ScreenViews.tap;
import static cn.taltenex.mercury.ScreenViews.text;
import static cn.taltenex.mercury.ScreenViews.type;
import static cn.taltenex.mercury.ScreenViews.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import app.account.TokenRepository;
import app.di.AppComponentImpl;
import app.network2.ProductionEnvironment;
import backend.AccountApiServer;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.MyApplication;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.account.model.UserInfo;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * B4: a new user logged in by SMS code on the login screen is shown the profile page; the nickname typed there and
 * saved reaches the backend stand-in (updateUserInfo) and the app; a skip has the backend ask no more (skipUserInfo).
 */
public class CompleteProfileTest {
    @Test
    public void completesOrSkipsTheProfileOnItsPage() {
        Result result = AppStartTest.runWithTheApp(Screen.class);
        assertEquals(2, result.getRunCount());
        assertTrue("the profile page runs failed", result.wasSuccessful());
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(shadows = AppStartTest.ShadowMMKV.class)
    public static class Screen {
        private static final String NATIONAL = "13900139000";

        private Application app;
        private TokenRepository tokens;
        private View root;

        @Before
        public void logInByCode() throws Exception {
            AccountApiServer.start(ProductionEnvironment.INSTANCE.accountBaseUrl);
            AccountApiServer.reset();
            app = RuntimeEnvironment.getApplication();
            tokens = (TokenRepository) ((AppComponentImpl) ((MyApplication) app).generatedComponent()).tokenRepositoryProvider.get();
            root = PhoneCodeLoginTest.askForCode(app, NATIONAL);
            type(fields(root).get(0), AccountApiServer.issuedCode(NATIONAL));
            waitFor(() -> text(root, app.getString(R.string.profile_nickname)) != null, "the profile page shows");
            assertEquals(Boolean.TRUE, AccountApiServer.needsProfile(NATIONAL));
        }

        @Test
        public void theSavedNicknameReachesTheBackendAndTheApp() throws Exception {
            // As on the nickname page: Save is off (its word seen, dimmer) until the name holds 2 characters past its
            // spaces, and the field takes no more than 20.
            for (String name : new String[] {"", " L "}) {
                type(fields(root).get(0), name);
                assertTrue("Save is off with \"" + name + "\"", !text(root, app.getString(R.string.save)).isEnabled());
            }
            double off = PhoneCodeLoginTest.contrastOnItsGround(root, app.getString(R.string.save));
            type(fields(root).get(0), "Maximilian Alexander Lin");
            assertEquals("Maximilian Alexander", fields(root).get(0).getText().toString());
            type(fields(root).get(0), "Lin");
            assertTrue("Save is on with \"Lin\"", text(root, app.getString(R.string.save)).isEnabled());
            PhoneCodeLoginTest.assertOffShowsDimmer("Save", off, PhoneCodeLoginTest.contrastOnItsGround(root, app.getString(R.string.save)));
            // Nickname, the name typed, Save and Skip read on the page.
            ScreenViews.assertReadsOnItsPanel(root);
            tap(root, app.getString(R.string.save));
            waitFor(() -> Boolean.FALSE.equals(AccountApiServer.needsProfile(NATIONAL)) && saved() != null
                    && "Lin".equals(saved().getNickName()) && Boolean.FALSE.equals(first(tokens.getNeedToCompleteFlow())),
                    "the profile is saved");
        }

        @Test
        public void skippingLeavesTheBackendAskingNoMore() throws Exception {
            tap(root, app.getString(R.string.skip));
            waitFor(() -> Boolean.FALSE.equals(AccountApiServer.needsProfile(NATIONAL))
                    && Boolean.FALSE.equals(first(tokens.getNeedToCompleteFlow())), "the skip reaches the backend and the app");
        }

        /** The profile the app keeps. */
        private UserInfo saved() {
            return (UserInfo) first(tokens.getUserInfoFlow());
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private static Object first(Flow flow) {
            try {
                return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.first(flow, (Continuation) c));
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
