package cn.taltenex.mercury.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.view.View;
import app.account.AccountRepository;
import backend.AccountApiServer;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.account.model.AccountResponse;
import cn.taltenex.mercury.account.model.UserInfo;
import cn.taltenex.mercury.network.NetworkResponse;
import kotlin.coroutines.Continuation;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Job B5 (edit the profile name): on the profile the Me tab opens (AccountActivity, dest Profile) the user taps the
 * nickname row, types the new name and saves; it reaches the backend stand-in and the profile shows it. A name the
 * backend does not take is not kept.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppStartTest.ShadowMMKV.class)
public class ProfileNameTest {
    private static final String NATIONAL = "13600136000";

    private Application app;
    private AccountRepository repo;
    private View root;

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        repo = AccountScreens.logIn(app, NATIONAL);
        root = AccountScreens.open(app, "Profile", app.getString(R.string.profile_nickname));
    }

    @Test
    public void theNewNameIsSavedAtTheBackendAndShown() {
        save("Ada");

        ScreenViews.waitFor(() -> ScreenViews.text(root, "Ada") != null, "the profile shows the new name\n" + ScreenViews.dump(root));
        UserInfo atBackend = (UserInfo) ((AccountResponse) ((NetworkResponse.Success)
                AccountScreens.call((s, c) -> repo.getAccountApi().getUserInfo((Continuation) c))).getBody()).getData();
        assertEquals("Ada", atBackend.getNickName());
        assertEquals("Ada", shown().getNickName());
    }

    @Test
    public void aNameTheBackendRefusesIsNotKept() {
        // The backend has forgotten the session.
        AccountApiServer.reset();
        String before = shown().getNickName();

        save("Bob");

        ScreenViews.waitFor(() -> ScreenViews.text(root, app.getString(R.string.profile_nickname)) != null, "the profile shows again");
        assertNotEquals("Bob", shown().getNickName());
        assertEquals(before, shown().getNickName());
    }

    /** The nickname row, the name typed into the editor's field, then save. */
    private void save(String name) {
        ScreenViews.tap(root, app.getString(R.string.profile_nickname));
        ScreenViews.waitFor(() -> !ScreenViews.fields(root).isEmpty(), "the nickname editor shows");
        ScreenViews.type(ScreenViews.fields(root).get(0), name);
        ScreenViews.tap(root, app.getString(R.string.profile_save));
    }

    private UserInfo shown() {
        return (UserInfo) repo.userState.getValue();
    }
}
