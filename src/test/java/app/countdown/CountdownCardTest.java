package app.countdown;

import cn.taltenex.mercury.ScreenViews;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.glasses.settings.GlassesLink;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.connectivity.ConnectivityComponent;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.main.MainActivity;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.main.mars.MarsGlassesFragment;
import cn.taltenex.mercury.remember.CountdownActivity;

import org.junit.Test;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import standin.glasses.GlassesStandIn;

/**
 * D12: a countdown started on the glasses (their countdown list, ble.request.countdown) shows on the Mars home's
 * countdown card with its remaining and total time; a tap on the card opens the countdown list, whose delete button
 * asks the glasses to delete it.
 */
public class CountdownCardTest {
    @Test
    public void aCountdownOfTheGlassesShowsOnTheHomeCard() {
        Result result = AppStartTest.runWithTheApp(Card.class);
        assertTrue("the countdown card run failed: " + result.getFailures(), result.wasSuccessful() && result.getRunCount() == 1);
    }

    @RunWith(PagTestRunner.class)
    @Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
            instrumentedPackages = {"app.countdown.CountdownCardTest"})
    public static class Card {
        @Test
        public void theCardShowsTheCountdownAndOpensTheList() throws Exception {
            try (GlassesLink link = new GlassesLink()) {
                ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
                MainActivity activity = controller.get();
                ConnectivityComponent.INSTANCE.getDeviceManager().addDevice(link.glasses.address, Device.Type.Mars.INSTANCE,
                        Device.BLE_ROLE_UNKNOWN);
                GlassesLink.waitFor(() -> page(activity) instanceof MarsGlassesFragment);
                MarsGlassesFragment mars = (MarsGlassesFragment) page(activity);

                // The glasses started a 2 min 30 s countdown a moment ago and report their list.
                String list = "[{\"id\":7,\"createTime\":" + System.currentTimeMillis() + ",\"durationMillis\":150000}]";
                com.google.gson.JsonObject data = new com.google.gson.JsonObject();
                data.addProperty("editType", 1);
                data.addProperty("dataList", list);
                link.push(GlassesStandIn.request("countdown", "get", data.toString()));
                View card = (View) mars.binding.primaryIndicator.root;
                TextView remaining = mars.binding.primaryIndicator.titleText;
                GlassesLink.waitFor(() -> card.getVisibility() == View.VISIBLE && remaining.getText().length() > 0);

                assertTrue(remaining.getText().toString(), remaining.getText().toString().matches("2:(30|2\\d)"));
                assertEquals("2分钟30秒", mars.binding.primaryIndicator.contentText.getText().toString());

                Thread.sleep(600); // taps closer than half a second apart count as one (ViewClicks)
                ScreenViews.tap((View) mars.binding.primaryIndicator.actionView);
                Intent opened = shadowOf(activity).getNextStartedActivity();
                assertEquals(CountdownActivity.class.getName(), opened.getComponent().getClassName());
                ActivityController<CountdownActivity> screen = Robolectric.buildActivity(CountdownActivity.class, opened).setup();
                RecyclerView rows = (RecyclerView) screen.get().binding.extra;
                GlassesLink.waitFor(() -> rows.getAdapter().getItemCount() == 1 && rows.getChildCount() == 1);
                CountdownAdapter.Holder row = (CountdownAdapter.Holder) rows.findViewHolderForAdapterPosition(0);
                assertEquals("02:30", row.total.getText().toString());
                Thread.sleep(600);
                ScreenViews.tap(row.delete);
                // The delete is confirmed in the dialog it opens.
                android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
                // its cancel and delete stand side by side, each worded and finger-sized
                ScreenViews.idle();
                ScreenViews.assertSideBySide(confirm.findViewById(R.id.action_dialog_view), confirm.findViewById(R.id.btn_confirm));
                ScreenViews.assertReachable(confirm.findViewById(R.id.action_dialog_view));
                ScreenViews.assertReachable(confirm.findViewById(R.id.btn_confirm));
                Thread.sleep(600);
                ScreenViews.tap(confirm.findViewById(R.id.btn_confirm));
                GlassesLink.waitFor(() -> link.sent("ble.response.countdown", "\"set\"", "7"));
                assertTrue("the glasses are asked to delete the countdown", link.sent("ble.response.countdown", "\"set\"", "7"));

                GlassesLink.finish(screen);
                controller.destroy();
            }
        }

        private static Fragment page(MainActivity activity) {
            NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
            return host.getChildFragmentManager().getPrimaryNavigationFragment();
        }
    }
}
