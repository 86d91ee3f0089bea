package cn.taltenex.mercury;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import analytics3.AnalyticsReporter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.prefs.AppPreferences;
import cn.taltenex.mercury.connectivity.BleResponse;
import cn.taltenex.mercury.connectivity.BleResponsePipeline;
import cn.taltenex.mercury.connectivity.MarsSetAIAudioPlanResponse;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.Unit;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A2: on first start SplashActivity (built by MyApplication's DI) shows the user-experience / AI-plan sheet; the user
 * switches on both programs and taps the sheet's button: analytics consent is stored, the
 * AI-plan "set" goes to the glasses (ble.response.switch_ai_audio_plan) and ai_has_show is stored.
 */
public class SplashConsentTest {
    /** MyApplication's start needs the key store before the sandbox starts, so the sheet runs in a run of its own. */
    @Test
    public void agreeingAndJoiningTheAiPlanIsStoredAndSentToTheGlasses() {
        Result result = AppStartTest.runWithTheApp(Sheet.class);
        assertEquals(2, result.getRunCount());
        assertTrue("the sheet run failed", result.wasSuccessful());
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(shadows = AppStartTest.ShadowMMKV.class)
    public static class Sheet {
        @Test
        public void agreeAndJoinAiPlan() throws Exception {
            List<BleResponse> toGlasses = new CopyOnWriteArrayList<>();
            FlowKt.launchIn(FlowKt.onEach(BleResponsePipeline.INSTANCE.observe(), (response, cont) -> {
                toGlasses.add((BleResponse) response);
                return Unit.INSTANCE;
            }), GlobalScope.INSTANCE);
            // A first start: the app-wide preferences outlive a sandbox's earlier tests (AppStartTest passes this sheet).
            AppPreferences.prefs.edit().clear().commit();
            SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
            idle();
            assertFalse(AppPreferences.prefs.getBoolean("ai_has_show", false));
            View root = activity.getWindow().getDecorView();
            for (int id : new int[]{R.string.sure_you_want_to_skip_when_setting_up_ai_model_brain, R.string.android, R.string.iphone}) {
                assertTrue("the sheet shows " + activity.getString(id), text(root, activity.getString(id)) != null);
            }
            assertEquals("user-experience and AI-plan switches", 2, switches(root).size());
            // its rows (each program, its line and link, the note below them) read on the sheet
            ScreenViews.assertReadsOnItsPanel(root);
            ScreenViews.tap(switches(root).get(0));
            idle();
            ScreenViews.tap(switches(root).get(1));
            idle();
            TextView button = text(root, activity.getString(R.string.connect_now));
            assertTrue("the button reads connect_now once both are on", button != null && button.isClickable());
            ScreenViews.tap(button);
            idle();

            assertTrue(AppPreferences.prefs.getBoolean("ai_has_show", false));
            assertTrue(AppPreferences.prefs.getBoolean("ai_plan_switch", false));
            assertTrue(AnalyticsReporter.analyticsManager.isUserAuthorized());
            MarsSetAIAudioPlanResponse set = null;
            for (int i = 0; i < 600 && set == null; i++) {
                Thread.sleep(50);
                idle();
                for (BleResponse response : toGlasses) {
                    if (response instanceof MarsSetAIAudioPlanResponse
                            && "set".equals(((MarsSetAIAudioPlanResponse) response).getPayload().getCmd())) {
                        set = (MarsSetAIAudioPlanResponse) response;
                    }
                }
            }
            assertTrue("AI-plan set sent to the glasses: " + toGlasses, set != null);
            assertEquals("ble.response.switch_ai_audio_plan", set.getUri());
            assertEquals("{\"enable\":true}", set.getPayload().getData());
        }

        /**
         * The user leaves both programs off and taps the sheet's Got it: the next screen asks to share usage data, its
         * words, its link too, read on its panel and say what it does; its link opens the User Experience Program, Disagree
         * keeps the data off and Got it (on the ask's next showing) shares it.
         */
        @Test
        public void leavingTheUsageProgramOffAsksInWordsThatRead() throws Exception {
            AppPreferences.prefs.edit().clear().commit();
            SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
            idle();
            ScreenViews.tap(text(activity.getWindow().getDecorView(), activity.getString(R.string.got_it)));
            idle();
            assertTrue("the usage program stays off", AnalyticsReporter.isUnauthorized());
            // The login screen comes next; once logged in (as AppUpgradeTest, the main screen is opened as it is then) the
            // main screen opens.
            assertEquals(cn.taltenex.mercury.account.login.LoginActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            androidx.fragment.app.FragmentActivity shown = Robolectric.buildActivity(cn.taltenex.mercury.main.MainActivity.class).setup().get();
            idle();
            // It asks to share usage data, and every word, its link too, reads on its panel.
            androidx.fragment.app.DialogFragment ask = (androidx.fragment.app.DialogFragment) shown.getSupportFragmentManager().findFragmentByTag("ux_dialog");
            assertTrue("the privacy ask shows", ask != null && ask.getDialog() != null && ask.getDialog().isShowing());
            View window = ask.getDialog().getWindow().getDecorView();
            TextView message = window.findViewById(R.id.tvMsg);
            ScreenViews.assertReadsOnItsPanel(window);
            // Its words say what Got it does, and its link names the page it opens: the User Experience Program.
            assertEquals("Share usage data?", ((TextView) window.findViewById(R.id.tvTitle)).getText().toString());
            assertEquals("Tap Got it to share usage data with us to help improve the app, as the User Experience Program describes. "
                    + "Tap Disagree to keep it off.", message.getText().toString());
            ScreenViews.tapLink(message, "User Experience Program");
            android.content.Intent page;
            do {
                page = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
            } while (page != null && !cn.taltenex.mercury.main.glasses.WebViewActivity.class.getName().equals(page.getComponent().getClassName()));
            assertTrue("the link opens the User Experience Program: " + page, page != null
                    && String.valueOf(page.getStringExtra("url")).contains("parentTag=user_plan")
                    && "User Experience Program".equals(page.getStringExtra("title")));
            // Disagree keeps the usage data off; the ask comes again on the main screen's next start, where Got it shares it.
            ScreenViews.tap(window.findViewById(R.id.btn_Disagree));
            idle();
            assertFalse("Disagree closes the ask", ask.getDialog() != null && ask.getDialog().isShowing());
            assertTrue("Disagree keeps the usage data off", AnalyticsReporter.isUnauthorized());
            androidx.fragment.app.FragmentActivity again = Robolectric.buildActivity(cn.taltenex.mercury.main.MainActivity.class).setup().get();
            idle();
            androidx.fragment.app.DialogFragment asked = (androidx.fragment.app.DialogFragment) again.getSupportFragmentManager().findFragmentByTag("ux_dialog");
            assertTrue("the ask shows again", asked != null && asked.getDialog() != null && asked.getDialog().isShowing());
            ScreenViews.tap(asked.getDialog().getWindow().getDecorView().findViewById(R.id.btn_gotIt));
            idle();
            assertTrue("Got it shares the usage data", AnalyticsReporter.analyticsManager.isUserAuthorized());
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The sheet's switches: the clickable views without text or children. */
    private static List<View> switches(View root) {
        List<View> switches = new ArrayList<>();
        for (View v : walk(root, new ArrayList<>())) {
            if (v.isClickable() && !(v instanceof TextView) && !(v instanceof ViewGroup && ((ViewGroup) v).getChildCount() > 0)) {
                switches.add(v);
            }
        }
        return switches;
    }

    private static TextView text(View root, String text) {
        for (View v : walk(root, new ArrayList<>())) {
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
                return (TextView) v;
            }
        }
        return null;
    }

    private static List<View> walk(View v, List<View> out) {
        out.add(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            walk(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }
}
