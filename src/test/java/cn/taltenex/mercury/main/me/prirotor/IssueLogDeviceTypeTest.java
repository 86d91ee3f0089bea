package cn.taltenex.mercury.main.me.prirotor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.network2.ProductionEnvironment;
import backend.LookupInfoApiServer;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.main.MainShellTabsTest;
import java.util.List;
import org.junit.Test;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job Q4 (issue log entry): PriroTorCreateActivity loads the device types from the lookup backend stand-in
 * (LookupInfoApi, DEVICE_TYPE); the user opens the device list and picks one, which the form's device row
 * shows and the view model keeps for the entry.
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
            ActivityController<PriroTorCreateActivity> c = Robolectric.buildActivity(PriroTorCreateActivity.class).setup();
            PriroTorCreateActivity screen = c.get();
            for (int i = 0; i < 1500 && screen.getViewModel().pendingItems.size() < 3; i++) {
                idle();
                Thread.sleep(20);
            }
            List<?> types = screen.getViewModel().pendingItems;
            assertEquals(3, types.size());
            assertEquals("X3", ((LookupInfoItem) types.get(1)).getItemDesc());

            // The device row opens the list of device types; the user taps the second one.
            screen.binding.titleSwitchContainer.root.performClick();
            idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertNotNull(dialog);
            RecyclerView list = findList(dialog.getWindow().getDecorView());
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            list.findViewHolderForAdapterPosition(1).itemView.performClick();
            idle();

            assertEquals("X3", screen.getViewModel().deviceType);
            assertEquals("X3", screen.binding.deviceTypeItem.titleView.getText().toString());
            c.destroy();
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
