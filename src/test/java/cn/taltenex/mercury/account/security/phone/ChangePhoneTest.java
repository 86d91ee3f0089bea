package cn.taltenex.mercury.account.security.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import app.account.AccountRepository;
import backend.AccountApiServer;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.account.AccountActivity;
import cn.taltenex.mercury.account.AccountScreens;
import cn.taltenex.mercury.account.login.PhoneCodeLoginTest;
import cn.taltenex.mercury.account.model.AccountResponse;
import cn.taltenex.mercury.account.model.BindInfo;
import cn.taltenex.mercury.account.model.LoginResponse;
import cn.taltenex.mercury.account.model.SendVerifyCodeRequest;
import cn.taltenex.mercury.main.MainActivity;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.record.util.SpsUtil;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.Continuation;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * B7 (change the phone number): from the app's start (Me > Account and security) the user taps the bound phone on the
 * security screen, opens its "Phone number", asks to verify it ("Verify phone number", the page's one way back beside it), types the code it got (checkOriginBindName; both code steps count down, and Retry sends a new
 * code once the count is over), then the new number as typed, without its area code
 * (the bound number again only gets the already-bound toast), and the code sent to that (bindNew): the backend
 * stand-in moves the account to the new number, which the security page then shows and which logs in to the same account.
 * Each step shows one way back (the code steps' "<", the new number's top bar, the first page's Back): each leads to
 * the first page, whose button then opens the code step at one tap, and the first page's leaves the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class})
public class ChangePhoneTest {
    private static final String OLD = "13900139003";
    private static final String NEW = "13700137003";

    private AccountRepository repo;

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    @After
    public void tearDown() {
        AccountScreens.call((s, c) -> repo.logout((Continuation) c));
    }

    @Test
    public void movesTheAccountToTheNewNumber() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        repo = AccountScreens.logIn(app, OLD);
        String id = SpsUtil.getUserId(app);
        String shown = OLD.substring(0, 3) + "****" + OLD.substring(7);
        View root = openPhoneScreen(app);

        // The page has one way back. The bound phone first: "Verify phone number" sends a code to it, and the code step
        // names it, under what it takes, above its field and its countdown; once the count is over, Retry sends a new
        // code. The code typed checks the bound phone.
        assertEquals("ways back\n" + ScreenViews.dump(root), 1, waysBack(root).size());
        ScreenViews.tap(root, app.getString(R.string.phone_get_code));
        String sentTo = app.getString(R.string.code_sent_to, "+86 " + shown);
        ScreenViews.waitFor(() -> AccountApiServer.issuedCode(OLD) != null && ScreenViews.text(root, sentTo) != null,
                "the code step shows\n" + ScreenViews.dump(root));
        PhoneCodeLoginTest.countsDownThenResends(root);
        PhoneCodeLoginTest.assertOneUnderAnother(ScreenViews.text(root, app.getString(R.string.otp_enter_code)),
                ScreenViews.text(root, sentTo), ScreenViews.fields(root).get(0), PhoneCodeLoginTest.countdown(root));
        ScreenViews.assertReadsOnItsPanel(root);
        ScreenViews.type(ScreenViews.fields(root).get(0), AccountApiServer.issuedCode(OLD));
        // Then the new number, typed bare after the field's "+86": the bound number again is refused with a toast.
        ScreenViews.waitFor(() -> ScreenViews.text(root, sentTo) == null && !ScreenViews.fields(root).isEmpty(), "the new number's step shows");
        // before a number Send code is off: its word shows on its ground, dimmer than when on
        double off = PhoneCodeLoginTest.contrastOnItsGround(root, app.getString(R.string.phone_send_code));
        ShadowToast.reset();
        ScreenViews.type(ScreenViews.fields(root).get(0), OLD);
        ScreenViews.tap(root, app.getString(R.string.phone_send_code));
        ScreenViews.waitFor(() -> ShadowToast.getLatestToast() != null, "the already-bound toast shows");
        assertEquals(app.getString(R.string.phone_already_bound), ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_utils_view_4)).getText().toString());
        ScreenViews.type(ScreenViews.fields(root).get(0), NEW);
        // The field keeps and shows the number typed key by key, after its "+86".
        assertEquals(NEW, ScreenViews.fields(root).get(0).getText().toString());
        assertTrue(ScreenViews.fields(root).get(0).isFocused());
        assertShownBefore(ScreenViews.text(root, "+86"), ScreenViews.fields(root).get(0));
        // the step reads whole on the ground its code gives it
        ScreenViews.assertReadsOnItsPanel(root);
        double on = PhoneCodeLoginTest.contrastOnItsGround(root, app.getString(R.string.phone_send_code));
        PhoneCodeLoginTest.assertOffShowsDimmer("Send code", off, on);
        ScreenViews.tap(root, app.getString(R.string.phone_send_code));
        ScreenViews.waitFor(() -> AccountApiServer.issuedCode(NEW) != null && AccountScreens.shows(root, NEW.substring(7)),
                "the new number's code step shows\n" + ScreenViews.dump(root));
        // It says what it takes and where the code went, above its field and its countdown.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ScreenViews.waitFor(() -> PhoneCodeLoginTest.countdown(root) != null, "the countdown shows\n" + ScreenViews.dump(root));
        PhoneCodeLoginTest.assertOneUnderAnother(ScreenViews.text(root, app.getString(R.string.otp_enter_code)),
                ScreenViews.text(root, app.getString(R.string.code_sent_to, "+86 " + NEW.substring(0, 3) + "****" + NEW.substring(7))),
                ScreenViews.fields(root).get(0), PhoneCodeLoginTest.countdown(root));
        ScreenViews.assertReadsOnItsPanel(root);
        ScreenViews.type(ScreenViews.fields(root).get(0), AccountApiServer.issuedCode(NEW));
        ScreenViews.waitFor(() -> AccountApiServer.issuedCode(NEW) == null, "the new number is bound");
        // The user is back on the security page, which shows the new number.
        ScreenViews.waitFor(() -> ScreenViews.text(root, "+86 " + NEW.substring(0, 3) + "****" + NEW.substring(7)) != null
                && ScreenViews.text(root, app.getString(R.string.menu_settings)) != null, "the security page shows the new number\n" + ScreenViews.dump(root));

        // The new number now logs in to the same account.
        AccountScreens.call((s, c) -> repo.getAccountApi().sendVerifyCode(new SendVerifyCodeRequest(NEW, 2, "+86", 3, null), (Continuation) c));
        AccountResponse login = (AccountResponse) AccountScreens.call((s, c) ->
                repo.loginQuick(new BindInfo("+86-" + NEW, BindInfo.TYPE_PHONE), AccountApiServer.issuedCode(NEW), (Continuation) c));
        assertEquals(id, String.valueOf(((LoginResponse) login.getData()).getUserInfo().getAccountId()));
    }

    @Test
    public void eachStepHasOneWayBackThatGoesBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        repo = AccountScreens.logIn(app, OLD);
        View root = openPhoneScreen(app);
        String verify = app.getString(R.string.phone_get_code);
        String sentTo = app.getString(R.string.code_sent_to, "+86 " + OLD.substring(0, 3) + "****" + OLD.substring(7));
        // The bound phone's code step: its one way back leads to the first page, whose button at one tap opens the
        // code step again (the code sent still counts down).
        ScreenViews.tap(root, verify);
        ScreenViews.waitFor(() -> ScreenViews.text(root, sentTo) != null, "the code step shows\n" + ScreenViews.dump(root));
        tapTheWayBack(root);
        ScreenViews.waitFor(() -> ScreenViews.text(root, sentTo) == null && ScreenViews.text(root, verify) != null, "the first page shows");
        ScreenViews.tap(root, verify);
        ScreenViews.waitFor(() -> ScreenViews.text(root, sentTo) != null, "one tap opens the code step\n" + ScreenViews.dump(root));
        // The new number's page: its one way back leads to the first page.
        ScreenViews.type(ScreenViews.fields(root).get(0), AccountApiServer.issuedCode(OLD));
        ScreenViews.waitFor(() -> ScreenViews.text(root, app.getString(R.string.phone_send_code)) != null, "the new number's step shows");
        tapTheWayBack(root);
        ScreenViews.waitFor(() -> ScreenViews.fields(root).isEmpty() && ScreenViews.text(root, verify) != null, "the first page shows");
        // The new number's code step: its one way back leads to the first page too.
        ScreenViews.tap(root, verify);
        ScreenViews.waitFor(() -> ScreenViews.text(root, sentTo) != null, "the code step shows\n" + ScreenViews.dump(root));
        ScreenViews.type(ScreenViews.fields(root).get(0), AccountApiServer.issuedCode(OLD));
        ScreenViews.waitFor(() -> ScreenViews.text(root, app.getString(R.string.phone_send_code)) != null, "the new number's step shows");
        ScreenViews.type(ScreenViews.fields(root).get(0), NEW);
        ScreenViews.tap(root, app.getString(R.string.phone_send_code));
        ScreenViews.waitFor(() -> AccountApiServer.issuedCode(NEW) != null && AccountScreens.shows(root, NEW.substring(7)),
                "the new number's code step shows\n" + ScreenViews.dump(root));
        tapTheWayBack(root);
        ScreenViews.waitFor(() -> ScreenViews.fields(root).isEmpty() && ScreenViews.text(root, verify) != null, "the first page shows");
        // The first page's way back leaves the screen: the security page shows the bound phone, unchanged.
        tapTheWayBack(root);
        ScreenViews.waitFor(() -> ScreenViews.text(root, app.getString(R.string.menu_settings)) != null && AccountScreens.shows(root, OLD.substring(7)),
                "the security page shows\n" + ScreenViews.dump(root));
    }

    /** From the app's start: Me > Account and security, the bound phone's row, its "Phone number". */
    private static View openPhoneScreen(Application app) {
        View root = openSecurityPage(app);
        String shown = OLD.substring(0, 3) + "****" + OLD.substring(7);
        ScreenViews.waitFor(() -> AccountScreens.shows(root, shown), "the bound phone shows");
        // The bound phone's row offers "Phone number", which opens the phone screen.
        ScreenViews.tap(ScreenViews.text(root, "+86 " + shown));
        ScreenViews.assertReadsOnItsPanel(root);
        ScreenViews.tap(root, app.getString(R.string.phone_number));
        ScreenViews.waitFor(() -> ScreenViews.text(root, app.getString(R.string.phone_get_code)) != null, "the phone screen shows");
        ScreenViews.assertReadsOnItsPanel(root);
        return root;
    }

    /** From the app's start: Me > Account and security. */
    public static View openSecurityPage(Application app) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ScreenViews.tap(main.findViewById(R.id.navigation_profile));
        while (shadowOf(app).getNextStartedActivity() != null) {
            // screens started before the tap
        }
        ScreenViews.tap(main.getWindow().getDecorView(), app.getString(R.string.account_security_row));
        return Robolectric.buildActivity(AccountActivity.class, shadowOf(app).getNextStartedActivity()).setup().get()
                .getWindow().getDecorView();
    }

    /** The shown ways back: Back, "<" and word-less icon controls (a top bar's back). */
    public static List<View> waysBack(View root) {
        List<View> backs = new ArrayList<>();
        for (View v : ScreenViews.all(root)) {
            if (!v.isShown() || !v.isClickable()) continue;
            if (v instanceof TextView) {
                String t = ((TextView) v).getText().toString();
                if (t.equals(root.getContext().getString(R.string.back)) || t.equals("<")) backs.add(v);
            } else if (!(v instanceof EditText) && ScreenViews.all(v).stream().anyMatch(c -> c instanceof ImageView)
                    && ScreenViews.all(v).stream().noneMatch(c -> c instanceof TextView && ((TextView) c).length() > 0)) {
                backs.add(v);
            }
        }
        return backs;
    }

    /** The step's one way back, tapped by finger. */
    public static void tapTheWayBack(View root) {
        List<View> backs = waysBack(root);
        assertEquals("ways back\n" + ScreenViews.dump(root), 1, backs.size());
        ScreenViews.tap(backs.get(0));
    }

    /** prefix (a field's "+86") shows before field, on its line. */
    public static void assertShownBefore(TextView prefix, EditText field) {
        assertTrue("no prefix shows", prefix != null && prefix.isShown());
        int[] p = new int[2], f = new int[2];
        prefix.getLocationInWindow(p);
        field.getLocationInWindow(f);
        assertTrue(prefix.getText() + " at " + p[0] + "," + p[1] + " (" + prefix.getWidth() + " x " + prefix.getHeight()
                + ") is not before the field at " + f[0] + "," + f[1] + " (" + field.getWidth() + " x " + field.getHeight() + ")",
                prefix.getWidth() > 0 && p[0] + prefix.getWidth() <= f[0]
                && p[1] < f[1] + field.getHeight() && f[1] < p[1] + prefix.getHeight());
    }
}
