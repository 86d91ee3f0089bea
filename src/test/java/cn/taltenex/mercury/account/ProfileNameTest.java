package cn.taltenex.mercury.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import app.account.AccountRepository;
import backend.AccountApiServer;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.account.login.PhoneCodeLoginTest;
import cn.taltenex.mercury.main.MainActivity;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.account.model.AccountResponse;
import cn.taltenex.mercury.account.model.UserInfo;
import cn.taltenex.mercury.network.NetworkResponse;
import kotlin.coroutines.Continuation;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Edit the profile name: on the profile the Me tab opens (AccountActivity, dest Profile) the user taps the
 * nickname row, types the new name and saves; it reaches the backend stand-in and the profile shows it. A name the
 * backend does not take is not kept. The page shows its title; the editor's field has at its end the count of what it
 * holds against 20 and a clear icon, which a finger empties it with. The birthday and gender rows open their sheets,
 * each titled with its word; a birthday turned to on the picker's wheels is saved.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class})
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

    @Test
    public void thePageHasItsTitleAndTheNameFieldItsClearIconAndCount() {
        // The page's title stands in its top bar, above the rows, and is not the word for a value not set.
        TextView title = ScreenViews.text(root, app.getString(R.string.profile_default));
        assertNotNull("the profile page shows its title\n" + ScreenViews.dump(root), title);
        assertNotEquals(app.getString(R.string.profile_not_set), title.getText().toString());
        assertTrue("the title stands above the rows",
                top(title) < top(ScreenViews.text(root, app.getString(R.string.profile_nickname))));

        // At the end of the editor's field: the count of what it holds against 20, and the clear icon.
        ScreenViews.tap(root, app.getString(R.string.profile_nickname));
        ScreenViews.waitFor(() -> !ScreenViews.fields(root).isEmpty(), "the nickname editor shows");
        EditText field = ScreenViews.fields(root).get(0);
        ScreenViews.type(field, "Ada Lovelace");
        ScreenViews.waitFor(() -> ScreenViews.text(root, "12/20") != null, "the count follows the typing\n" + ScreenViews.dump(root));
        View clear = null;
        for (View v : ScreenViews.all((View) field.getParent())) {
            if (v != field && v.isClickable() && v.isShown() && v.getWidth() > 0) clear = v;
        }
        assertNotNull("the clear icon shows\n" + ScreenViews.dump(root), clear);
        ScreenViews.tap(clear);
        ScreenViews.waitFor(() -> field.length() == 0, "the clear icon empties the field\n" + ScreenViews.dump(root));
        assertNotNull("the count reads 0/20", ScreenViews.text(root, "0/20"));
        // empty, Save is off: its word shows on its ground, dimmer than when on
        double off = PhoneCodeLoginTest.contrastOnItsGround(root, app.getString(R.string.profile_save));
        ScreenViews.type(field, "Bo");
        ScreenViews.waitFor(() -> ScreenViews.text(root, "2/20") != null, "the field takes typing again");
        double on = PhoneCodeLoginTest.contrastOnItsGround(root, app.getString(R.string.profile_save));
        PhoneCodeLoginTest.assertOffShowsDimmer("Save", off, on);
    }

    /**
     * From the app's start, Me > Current > Birthday opens the birthday's picker; a date turned to on its wheels by finger
     * is saved at the backend and shown on the row.
     */
    @Test
    public void aBirthdayTurnedToOnTheWheelsIsSavedAndShown() {
        View page = currentFromTheStart();
        ScreenViews.tap(page, app.getString(R.string.profile_birthday));
        assertEquals(app.getString(R.string.profile_birthday), sheetTitle(page));
        // The wheels stand at 2023, 1, 1: the year turned three rows back, the month two on and the day four on, each
        // by a drag that stops between rows; the wheel snaps the row its middle holds into the place of the one before.
        turn(page, "2023 \u5e74", 3.4f, "2020 \u5e74");
        turn(page, "1 \u6708", -2.4f, "3 \u6708");
        turn(page, "1 \u65e5", -4.4f, "5 \u65e5");
        ScreenViews.tap(page, app.getString(R.string.profile_save));

        ScreenViews.waitFor(() -> ScreenViews.text(page, "2020/03/05") != null, "the row shows the birthday\n" + ScreenViews.dump(page));
        UserInfo atBackend = (UserInfo) ((AccountResponse) ((NetworkResponse.Success)
                AccountScreens.call((s, c) -> repo.getAccountApi().getUserInfo((Continuation) c))).getBody()).getData();
        assertEquals("2020-03-05", atBackend.getBirthday());
    }

    /** From the app's start, Me > Current > nickname: the editor takes 20 characters of 24 typed, and 20 are saved. */
    @Test
    public void aNicknameStopsAtTwentyCharacters() {
        View page = currentFromTheStart();
        ScreenViews.tap(page, app.getString(R.string.profile_nickname));
        ScreenViews.waitFor(() -> !ScreenViews.fields(page).isEmpty(), "the nickname editor shows");
        EditText field = ScreenViews.fields(page).get(0);
        ScreenViews.type(field, "Augusta Ada King Lovelac");
        assertEquals("Augusta Ada King Lov", field.getText().toString());
        assertNotNull("the count reads 20/20\n" + ScreenViews.dump(page), ScreenViews.text(page, "20/20"));
        ScreenViews.tap(page, app.getString(R.string.profile_save));

        ScreenViews.waitFor(() -> ScreenViews.text(page, "Augusta Ada King Lov") != null, "the row shows the name\n" + ScreenViews.dump(page));
        UserInfo atBackend = (UserInfo) ((AccountResponse) ((NetworkResponse.Success)
                AccountScreens.call((s, c) -> repo.getAccountApi().getUserInfo((Continuation) c))).getBody()).getData();
        assertEquals("Augusta Ada King Lov", atBackend.getNickName());
    }

    @Test
    public void theGenderSheetIsTitledWithTheGender() {
        ScreenViews.tap(root, app.getString(R.string.profile_gender));
        assertEquals(app.getString(R.string.profile_gender), sheetTitle(root));
    }

    /** From the app's start, Me > Current, then Gender: the page and the sheet read whole on the grounds their code gives them, the word picked by finger too. */
    @Test
    public void theProfileAndItsGenderSheetReadOnTheirGrounds() {
        View page = currentFromTheStart();
        ScreenViews.assertReadsOnItsPanel(page);
        ScreenViews.tap(page, app.getString(R.string.profile_gender));
        assertEquals(app.getString(R.string.profile_gender), sheetTitle(page));
        // the picture above the word takes the finger
        for (View v : ScreenViews.all((View) ScreenViews.text(page, app.getString(R.string.female)).getParent())) {
            if (v instanceof android.widget.ImageView && v.isClickable()) ScreenViews.tap(v);
        }
        ScreenViews.assertReadsOnItsPanel((View) ScreenViews.text(page, app.getString(R.string.profile_save)).getParent());
    }

    /** From the app's start, Me > Current, then the system's Back: the profile page closes, as the other pages from Me do. */
    @Test
    public void theSystemsBackLeavesTheProfile() {
        AccountActivity profile = profileFromTheStart();
        profile.getOnBackPressedDispatcher().onBackPressed();
        ScreenViews.waitFor(profile::isFinishing, "the profile page closes on Back");
    }

    /** From the app's start, Me > Current: the profile page. */
    private View currentFromTheStart() {
        return profileFromTheStart().getWindow().getDecorView();
    }

    /** From the app's start, Me > Current: the profile page's screen. */
    private AccountActivity profileFromTheStart() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ScreenViews.tap(main.findViewById(R.id.navigation_profile));
        while (shadowOf(app).getNextStartedActivity() != null) {
            // screens started before the tap
        }
        ScreenViews.tap(main.getWindow().getDecorView(), app.getString(R.string.device_current));
        return Robolectric.buildActivity(AccountActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    /** The title of the sheet over the profile: the first text of the sheet holding its Save button. */
    private String sheetTitle(View page) {
        ScreenViews.waitFor(() -> ScreenViews.text(page, app.getString(R.string.profile_save)) != null, "the sheet shows");
        for (View v : ScreenViews.all((View) ScreenViews.text(page, app.getString(R.string.profile_save)).getParent())) {
            if (v instanceof TextView && v.isShown()) return ((TextView) v).getText().toString();
        }
        return null;
    }

    /**
     * Swipes the wheel showing text by rows, a row's height each (a positive count down, to earlier values); then the
     * row showing to stands where the row showing text stood.
     */
    private static void turn(View page, String text, float rows, String to) {
        TextView row = ScreenViews.text(page, text);
        int at = top(row);
        ScreenViews.swipe((View) row.getParent().getParent(), 0, rows * row.getHeight());
        ScreenViews.waitFor(() -> top(ScreenViews.text(page, to)) == at, to + " stands in the wheel's middle\n" + ScreenViews.dump(page));
    }

    private static int top(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return at[1];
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
