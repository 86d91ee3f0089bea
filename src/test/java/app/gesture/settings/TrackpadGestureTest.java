package app.gesture.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog2.ItemListDialog;
import app.glasses.settings.GlassesLink;
import app.glasses.ui2.TextLine;
import app.rows.GestureRowBinding;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.main.GlassesHome;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.main.mars.glassesfunction.MarsGestureSettingsActivity;
import cn.taltenex.mercury.main.mars.glassesfunction.MarsGestureTrackpadSettingsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * E9 (touch/trackpad gestures): on the Mars glasses' home the user taps the gestures item of the function menu (menu
 * item 4), which opens MarsGestureSettingsActivity; there the user taps the trackpad row,
 * which opens the trackpad page (MarsGestureTrackpadSettingsActivity with its TrackpadGestureFragment); there the user taps the triple-long-click row and picks the second entry; the glasses get
 * input_interact_config set with tripleLongClick 5 and the row shows the picked entry. The page's touch-interaction tab
 * then shows the gesture guide (GestureGuideFragment) and greys the click-interaction tab, which brings the trackpad back.
 */
@RunWith(PagTestRunner.class)
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
        instrumentedPackages = {"app.gesture.settings.TrackpadGestureTest"})
public class TrackpadGestureTest {

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    /** The app's click guard (ViewClicks) keeps the last click's time in a static: each test starts it anew. */
    @Before
    @After
    public void resetClickGuard() throws Exception {
        java.lang.reflect.Field last = app.misc.ViewClicks.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    @Test
    public void pickingATripleLongClickActionSavesItOnTheGlasses() throws Exception {
        try (GlassesHome home = new GlassesHome(Device.Type.Mars.INSTANCE)) {
            GlassesLink link = home.link;
            MarsGestureSettingsActivity gestures = home.open(MarsGestureSettingsActivity.class,
                    ScreenViews.text(home.page().requireView(), "手势设置"));
            shadowOf(Looper.getMainLooper()).idle();
            MarsGestureTrackpadSettingsActivity trackpad = home.open(MarsGestureTrackpadSettingsActivity.class,
                    gestures.findViewById(R.id.gesturetrackpad));
            shadowOf(Looper.getMainLooper()).idle();
            TrackpadGestureFragment page = (TrackpadGestureFragment)
                    trackpad.getSupportFragmentManager().findFragmentById(R.id.fragmentLayout);
            GestureRowBinding row = page.binding.fifthView;
            ScreenViews.assertReadsOnItsPanel(trackpad.getWindow().getDecorView());

            GlassesLink.tap(row.rowLayout);
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog instanceof ItemListDialog);
            RecyclerView list = dialog.findViewById(R.id.side_list);
            ScreenViews.waitFor(() -> list.findViewHolderForAdapterPosition(1) != null, "the option list lays out");
            GlassesLink.tap(((TextLine) list.findViewHolderForAdapterPosition(1)).clickArea);
            GlassesLink.waitFor(() -> link.sent("ble.response.input_interact_config", "tripleLongClick"));

            assertTrue(link.sent("ble.response.input_interact_config", "\"set\"", "tripleLongClick\\\":5"));
            assertEquals(page.tripleClickLabels.get(1), ((TextView) row.valueText).getText().toString());

            // The touch-interaction tab shows the gesture guide and greys the click-interaction tab; back again.
            android.widget.Button click = trackpad.findViewById(R.id.clickInteractive), touch = trackpad.findViewById(R.id.touchInteractive);
            GlassesLink.tap(touch);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(trackpad.getSupportFragmentManager().findFragmentById(R.id.fragmentLayout) instanceof GestureGuideFragment);
            // The guide reads down: the touch board's picture, then the three gestures.
            View guide = trackpad.getSupportFragmentManager().findFragmentById(R.id.fragmentLayout).requireView();
            ScreenViews.assertReadsDown(guide.findViewById(R.id.pag_view), guide.findViewById(R.id.find), guide.findViewById(R.id.find2), guide.findViewById(R.id.find3));
            assertEquals(trackpad.getColor(R.color.black), touch.getCurrentTextColor());
            assertEquals(trackpad.getColor(R.color.hint_color), click.getCurrentTextColor());
            GlassesLink.tap(click);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(trackpad.getSupportFragmentManager().findFragmentById(R.id.fragmentLayout) instanceof TrackpadGestureFragment);
            assertEquals(trackpad.getColor(R.color.black), click.getCurrentTextColor());
            assertEquals(trackpad.getColor(R.color.hint_color), touch.getCurrentTextColor());
        }
    }
}
