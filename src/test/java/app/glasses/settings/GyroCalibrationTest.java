package app.glasses.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.dialog3.InfoDialog;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.main.glasses.settings.SettingsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * E12 (calibrate the gyroscope): the user opens the calibration page (GyroCalibrationFragment) from the glasses
 * settings list (SettingsActivity, opened from the X3 glasses' home); it tells the glasses to enter calibration; the user taps the start button, the page asks the glasses to start (ble.response.gyro.cal),
 * and the glasses' status (ble.request.gyro.cal.status) ends the run on screen: "pass" as finished, else the failure dialog.
 */
@RunWith(PagTestRunner.class)
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
        instrumentedPackages = {"app.glasses.settings.GyroCalibrationTest"})
public class GyroCalibrationTest {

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
    public void aPassingCalibrationIsShownAsFinished() throws Exception {
        try (X3Settings settings = new X3Settings(Device.Type.X3.INSTANCE)) {
            settings.open();
            GyroCalibrationFragment page = startCalibration(settings, "pass");
            String statusText = page.getString(R.string.gyro_calibration_status_text);
            GlassesLink.waitFor(() -> statusText.equals(page.binding.statusText.getText().toString()));
            // The run is over: the start button is hidden, and the success toast is shown.
            assertTrue(page.calibrationFinished);
            assertEquals(View.GONE, page.binding.buttonCancel.getVisibility());
            assertEquals(statusText, page.binding.statusText.getText().toString());
            assertEquals(1, ShadowToast.shownToastCount());
        }
    }

    /** Any status other than "pass" is a failed run: the page shows the "cal_failed" dialog and no success toast. */
    @Test
    public void aFailedCalibrationShowsTheFailureDialog() throws Exception {
        try (X3Settings settings = new X3Settings(Device.Type.X3.INSTANCE)) {
            settings.open();
            GyroCalibrationFragment page = startCalibration(settings, "fail");
            GlassesLink.waitFor(() -> page.getParentFragmentManager().findFragmentByTag("cal_failed") != null);
            assertTrue(page.getParentFragmentManager().findFragmentByTag("cal_failed") instanceof InfoDialog);
            assertEquals(0, ShadowToast.shownToastCount());
            // It reads top down: its title, its text, then its button with its word.
            View failed = ((InfoDialog) page.getParentFragmentManager().findFragmentByTag("cal_failed")).requireView();
            assertEquals(page.getString(R.string.gyro_calibration_failed_title), ((TextView) failed.findViewById(R.id.tvTitle)).getText().toString());
            cn.taltenex.mercury.ScreenViews.readsTopDown(new View[] {failed.findViewById(R.id.tvTitle), failed.findViewById(R.id.tvContent)},
                    failed.findViewById(R.id.btnAction));
        }
    }

    /** Taps the calibration row of the settings list, then start on the page, and has the glasses report the status. */
    private static GyroCalibrationFragment startCalibration(X3Settings settings, String status) throws InterruptedException {
        GlassesLink link = settings.link;
        ShadowToast.reset();
        GyroCalibrationFragment page = (GyroCalibrationFragment) GlassesLink.tapRow(settings.activity, R.id.rowF,
                R.id.outer_layout, R.id.container_view);
        GlassesLink.waitFor(() -> link.sent("ble.response.gyro.cal", "\"enter\""));
        assertTrue(link.sent("ble.response.gyro.cal", "\"enter\""));

        GlassesLink.tap(page.binding.buttonCancel);
        GlassesLink.waitFor(() -> link.sent("ble.response.gyro.cal", "\"start\""));
        assertTrue(link.sent("ble.response.gyro.cal", "\"start\""));
        link.push("{\"uri\":\"ble.request.gyro.cal.status\",\"status\":\"" + status + "\"}");
        return page;
    }
}
