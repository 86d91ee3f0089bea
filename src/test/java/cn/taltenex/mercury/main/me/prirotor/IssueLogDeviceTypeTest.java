package cn.taltenex.mercury.main.me.prirotor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.network2.ProductionEnvironment;
import backend.LookupInfoApiServer;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.main.MainShellTabsTest;
import org.junit.Test;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Issue log entry: on the issue log screen (PriroTorActivity; no first-commit code opens it, so the test
 * does) the user taps the new-entry row, which opens PriroTorCreateActivity; it loads the device types from the lookup
 * backend stand-in (LookupInfoApi, DEVICE_TYPE); the user opens the device list, which shows them, and picks one,
 * which the form's device row shows.
 */
public class IssueLogDeviceTypeTest {
    /** The screen is injected through MyApplication's component, so it runs in a run of its own. */
    @Test
    public void deviceTypeIsLoadedAndPicked() throws Exception {
        Result result = AppStartTest.runWithTheApp(Form.class);
        assertEquals(1, result.getRunCount());
        assertTrue("the issue log run failed", result.wasSuccessful());
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class})
    public static class Form {
        @Test
        public void pick() throws Exception {
            LookupInfoApiServer.start(ProductionEnvironment.INSTANCE.accountBaseUrl);
            LookupInfoApiServer.reset();
            ActivityController<PriroTorActivity> log = Robolectric.buildActivity(PriroTorActivity.class).setup();
            while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
                // screens started before the tap
            }
            ScreenViews.tap(log.get().getWindow().getDecorView(), log.get().getString(R.string.prirotor_feedback));
            Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(PriroTorCreateActivity.class.getName(), opened.getComponent().getClassName());
            ActivityController<PriroTorCreateActivity> c = Robolectric.buildActivity(PriroTorCreateActivity.class, opened).setup();
            PriroTorCreateActivity screen = c.get();
            // The form reads down: its close button, the device and problem rows, the title and content fields, the log
            // row, the add-log and submit buttons; each row (a finger's size) shows its label, then its value.
            ScreenViews.assertReachable(screen.binding.closeView);
            ScreenViews.assertReadsDown(screen.binding.closeView, screen.binding.titleSwitchContainer.root,
                    screen.binding.contentSwitchContainer.root, screen.binding.titleEdit, screen.binding.contentEdit,
                    screen.binding.problemRow.root, screen.binding.addBtn, screen.binding.submitButton);
            for (app.glasses.layout.ThreeTextBinding row : new app.glasses.layout.ThreeTextBinding[] {
                    screen.binding.titleSwitchContainer, screen.binding.contentSwitchContainer, screen.binding.problemRow}) {
                ScreenViews.assertReachable(row.root);
                ScreenViews.assertSideBySide(row.subtitleView, row.titleView);
            }

            // The device row opens the list of device types; the user taps the second one.
            // (once the types have come: until then the list is empty)
            RecyclerView[] list = new RecyclerView[1];
            ScreenViews.waitFor(() -> {
                ScreenViews.tap(screen.binding.titleSwitchContainer.root);
                idle();
                Dialog dialog = ShadowDialog.getLatestDialog();
                list[0] = dialog == null ? null : findList(dialog.getWindow().getDecorView());
                if (list[0] == null) return false;
                if (list[0].getChildCount() == 3) return true;
                dialog.dismiss();
                return false;
            }, "the device types are listed");
            assertEquals(3, list[0].getChildCount());
            assertNotNull("the X3 row is shown", ScreenViews.text(list[0], "X3"));
            ScreenViews.tap(list[0].findViewHolderForAdapterPosition(1).itemView);
            idle();

            assertEquals("X3", screen.binding.deviceTypeItem.titleView.getText().toString());
            c.destroy();
            log.destroy();
        }

        private static RecyclerView findList(View v) {
            if (v instanceof RecyclerView) return (RecyclerView) v;
            if (v instanceof android.view.ViewGroup) {
                android.view.ViewGroup g = (android.view.ViewGroup) v;
                for (int i = 0; i < g.getChildCount(); i++) {
                    RecyclerView r = findList(g.getChildAt(i));
                    if (r != null) return r;
                }
            }
            return null;
        }

        private static void idle() {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
