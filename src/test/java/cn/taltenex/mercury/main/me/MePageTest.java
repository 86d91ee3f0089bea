package cn.taltenex.mercury.main.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import app.prefs.AppPreferences;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.account.AccountActivity;
import cn.taltenex.mercury.main.me.feedback.FeedbackActivity;
import cn.taltenex.mercury.main.MainActivity;
import cn.taltenex.mercury.main.MainShellTabsTest;
import org.junit.Test;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * R1: the Me tab (MeFragment in MainActivity): its rows open their screens when tapped; and the page follows the "ota_preference" store: an app update found while the
 * page is open turns on its update flag through its listener, and keep-alive switched on
 * while the page was away is read again when the user comes back to it.
 */
public class MePageTest {
    @Test
    public void followsTheUpdateAndKeepAliveSettings() {
        Result result = AppStartTest.runWithTheApp(Page.class);
        assertEquals(2, result.getRunCount());
        assertTrue("the Me page run failed", result.wasSuccessful());
    }

    @RunWith(RobolectricTestRunner.class)
    // A sandbox of its own: AppPreferences keeps the store of the sandbox's first application in a static.
    @Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
            instrumentedPackages = {"app.prefs.AppPreferences"})
    public static class Page {
        @Test
        public void mePage() {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity activity = controller.get();
            idle();
            ScreenViews.tap(activity.findViewById(R.id.navigation_profile));
            idle();
            MeFragment me = meFragment(activity);
            assertNotNull("the Me page is shown", me);
            // the user's picture stands beside the name column, seen at a size that fits its row (above the rows below)
            View root = activity.getWindow().getDecorView();
            View column = (View) ScreenViews.text(root, activity.getString(R.string.device_current)).getParent().getParent().getParent();
            View avatar = ((android.view.ViewGroup) ((android.view.ViewGroup) column.getParent()).getChildAt(1)).getChildAt(0);
            assertTrue("the avatar is " + avatar.getWidth() + "x" + avatar.getHeight() + " px", avatar instanceof android.widget.ImageView
                    && avatar.getWidth() >= 48 * avatar.getResources().getDisplayMetrics().density && avatar.getHeight() == avatar.getWidth());
            ScreenViews.assertSideBySide(column, avatar);
            assertTrue(bottom(avatar) <= top(ScreenViews.text(root, activity.getString(R.string.account_security_row))));
            assertEquals(Boolean.FALSE, me.otaUpgradeState.getValue());
            assertEquals(Boolean.FALSE, me.keepAliveState.getValue());

            // An app update waits (the update check stores it while the page is open).
            AppPreferences.setUpgradeState(2);
            idle();
            assertEquals(Boolean.TRUE, me.otaUpgradeState.getValue());

            // Away from the page (the keep-alive guide), keep-alive is switched on; back on the page it shows.
            controller.pause();
            AppPreferences.prefs.edit().putBoolean("keep_alive", true).commit();
            assertEquals(Boolean.FALSE, me.keepAliveState.getValue());
            controller.resume();
            idle();
            assertEquals(Boolean.TRUE, me.keepAliveState.getValue());
            controller.pause().stop().destroy();
        }

        /** R1 from the page: the Me tab's rows open the profile, the security centre, the background permission guide,
         *  feedback and the update check, as the user taps them. */
        @Test
        public void rowsOpenTheirScreens() {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            idle();
            ScreenViews.tap(activity.findViewById(R.id.navigation_profile));
            idle();
            View root = activity.getWindow().getDecorView();
            ScreenViews.assertReadsOnItsPanel(root);
            // the user's name (over the device card, padded down under the page's top) and each row stand apart
            View card = (View) ScreenViews.text(root, activity.getString(R.string.device_current)).getParent().getParent();
            View name = ((android.view.ViewGroup) card.getParent()).getChildAt(0);
            assertTrue(name instanceof android.widget.TextView && bottom(name) <= top(card));
            java.util.List<View> rows = new java.util.ArrayList<>();
            for (int row : new int[] {R.string.account_security_row, R.string.me_background_running, R.string.me_feedback, R.string.me_check_updates}) {
                rows.add(ScreenViews.text(root, activity.getString(row)));
            }
            for (int i = 0; i < rows.size(); i++) {
                assertTrue(ScreenViews.dump(root), top(rows.get(i)) >= bottom(name) && (i == 0 || top(rows.get(i)) >= bottom(rows.get(i - 1))));
            }
            assertEquals("dest=Profile", opens(root, activity.getString(R.string.device_current), AccountActivity.class));
            assertEquals("dest=account_security_graph", opens(root, activity.getString(R.string.account_security_row), AccountActivity.class));
            opens(root, activity.getString(R.string.me_background_running), BgPermissionActivity.class);
            opens(root, activity.getString(R.string.me_feedback), FeedbackActivity.class);
            opens(root, activity.getString(R.string.me_check_updates), CheckUpdateActivity.class);
        }

        /** Taps the row reading text; the screen it opens must be screen. Gives the "dest" it is opened for. */
        private static String opens(View root, String text, Class<?> screen) {
            ScreenViews.tap(root, text);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertNotNull(text + " opens a screen", next);
            assertEquals(screen.getName(), next.getComponent().getClassName());
            return "dest=" + next.getStringExtra("dest");
        }

        private static int top(View v) {
            int[] at = new int[2];
            v.getLocationInWindow(at);
            return at[1];
        }

        private static int bottom(View v) {
            return top(v) + v.getHeight();
        }

        private static MeFragment meFragment(MainActivity activity) {
            for (Fragment host : activity.getSupportFragmentManager().getFragments()) {
                for (Fragment page : host.getChildFragmentManager().getFragments()) {
                    if (page instanceof MeFragment && page.isResumed()) {
                        return (MeFragment) page;
                    }
                }
            }
            return null;
        }

        private static void idle() {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
