package app.glasses.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog2.ItemListDialog;
import app.query.SwitchRowBinding;
import app.ui.rows.GestureRowBinding;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.connectivity.device.data.Device;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.TestAndroidKeyStore;
import cn.taltenex.mercury.connectivity.ConnectivityStore;
import cn.taltenex.mercury.connectivity.GeneralStatusRepository;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.main.glasses.settings.SettingsActivity;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * E6 and E5 (screen-off timeout / auto-lock time): from the glasses settings list (SettingsActivity, opened from the X3
 * glasses' home) the user opens the timeout page
 * (TimeoutSettingsFragment), taps the timeout row and picks 30 in the option list; the glasses get
 * ble.response.auto_lock_time with 30 and the row shows the picked option; the glasses take it, so the picker (which
 * marks the chosen option) opened again, and the page and its picker opened again, show it. The list's row, the page and the picker give the
 * setting one name. The time row follows the deep-suspend
 * switch (AutoLockStateUpdater): on, it shows the glasses' time and opens the picker; off, it is dimmed and fixed.
 */
@RunWith(PagTestRunner.class)
@Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class})
public class ScreenTimeoutTest {

    @BeforeClass
    public static void keyStore() {
        TestAndroidKeyStore.install();
    }

    /** The settings screen, shown; the user taps the timeout row of its list, which opens the timeout page. */
    private static TimeoutSettingsFragment open(X3Settings settings) {
        shadowOf(Looper.getMainLooper()).idle();
        return (TimeoutSettingsFragment) GlassesLink.tapRow(settings.activity, R.id.rowG, R.id.outer_layout, R.id.container_view);
    }

    @Test // in a sandbox of its own, as the test below: the glasses' status stays in its repository
    @Config(instrumentedPackages = {"standin.glasses.autolock.pick"})
    public void pickingATimeoutSetsItOnTheGlasses() throws Exception {
        // The connected glasses report their status (deep suspend on), so the timeout row takes taps.
        try (X3Settings settings = new X3Settings(Device.Type.X3.INSTANCE)) {
            settings.open();
            GlassesLink link = settings.link;
            SettingsActivity activity = settings.activity;
            // the setting has one name: on its row of the list, over its page and its row there, and over its picker
            String name = ((TextView) activity.findViewById(R.id.rowG).findViewById(R.id.title_text)).getText().toString();
            TimeoutSettingsFragment page = open(settings);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(name, String.valueOf(((com.google.android.material.appbar.MaterialToolbar)
                    page.requireView().findViewById(R.id.relay_controller_toolbar)).getTitle()));
            assertEquals(name, ((TextView) ((GestureRowBinding) page.binding.gestureRow).titleText).getText().toString());
            // the page stands alone: the settings list is not shown under it
            assertTrue(page.getView().isShown() && !activity.findViewById(R.id.rowG).isShown());

            GestureRowBinding row = (GestureRowBinding) page.binding.gestureRow;
            // The row takes taps once it follows the glasses' deep suspend (on).
            GlassesLink.waitFor(() -> ((TextView) row.actionText).getAlpha() == 1.0f);
            GlassesLink.tap(row.root);
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog instanceof ItemListDialog);
            assertEquals(name, ((TextView) dialog.findViewById(R.id.title)).getText().toString());
            // its title stands over the choices, its close button beside the title with a word and a finger's size
            ScreenViews.assertReadsDown(dialog.findViewById(R.id.title), dialog.findViewById(R.id.side_list));
            ScreenViews.assertSideBySide(dialog.findViewById(R.id.title), dialog.findViewById(R.id.dismiss_button));
            ScreenViews.assertReachable(dialog.findViewById(R.id.dismiss_button));
            // The options are: off, 15, 30, 45, 60 (seconds); the user taps 30.
            GlassesLink.pickOption(2);
            GlassesLink.waitFor(() -> link.sent("ble.response.auto_lock_time", "\"time\":30"));

            assertTrue(link.sent("ble.response.auto_lock_time", "\"time\":30"));
            String unit = activity.getString(R.string.timeout_seconds_unit);
            assertEquals("30" + unit, ((TextView) row.actionText).getText().toString());

            // Once the glasses report the time they took, the picker opened again on the page marks it; its close closes it.
            GlassesLink.waitFor(() -> Integer.valueOf(30).equals(((cn.taltenex.mercury.connectivity.GeneralSettingsRequest.GeneralSettings)
                    ((cn.taltenex.mercury.main.glasses.settings.SettingsViewModel) page.settingsViewModel$delegate.getValue())
                            .generalSettingsFlow.getValue()).getAutoLockTime()));
            GlassesLink.tap(row.root);
            Dialog reopened = ShadowDialog.getLatestDialog();
            assertTrue(reopened != dialog && reopened instanceof ItemListDialog);
            marksOnly(reopened, 2);
            GlassesLink.tap(reopened.findViewById(R.id.dismiss_button));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("the close closes the picker", !reopened.isShowing());

            // The glasses took the time: the page, left by its back arrow and opened again, shows it, and its picker marks it.
            View arrow = ScreenViews.all(page.requireView().findViewById(R.id.relay_controller_toolbar)).stream()
                    .filter(v -> v.isShown() && "Back".contentEquals(String.valueOf(v.getContentDescription()))).findFirst().get();
            GlassesLink.tap(arrow);
            shadowOf(Looper.getMainLooper()).idle();
            TimeoutSettingsFragment again = open(settings);
            TextView time = (TextView) ((GestureRowBinding) again.binding.gestureRow).actionText;
            GlassesLink.waitFor(() -> ("30" + unit).contentEquals(time.getText()) && time.getAlpha() == 1.0f);
            assertEquals("30" + unit, time.getText().toString());
            GlassesLink.tap(((GestureRowBinding) again.binding.gestureRow).root);
            Dialog picker = ShadowDialog.getLatestDialog();
            assertTrue(picker != dialog && picker != reopened && picker instanceof ItemListDialog);
            marksOnly(picker, 2);
        }
    }

    /** The picker's choices (off, 15, 30, 45, 60) show the mark on the chosen one only. */
    private static void marksOnly(Dialog picker, int chosen) {
        RecyclerView list = picker.findViewById(R.id.side_list);
        ScreenViews.waitFor(() -> list.findViewHolderForAdapterPosition(4) != null, "the option list lays out");
        for (int i = 0; i < 5; i++) {
            app.glasses.ui2.TextLine choice = (app.glasses.ui2.TextLine) list.findViewHolderForAdapterPosition(i);
            assertEquals(choice.title.getText() + " marked", i == chosen, choice.checkIcon.isShown());
        }
    }

    @Test // in a sandbox of its own: the glasses' status and settings stay in their repositories (see DeepSuspendSwitchTest)
    @Config(instrumentedPackages = {"standin.glasses.autolock"})
    public void theTimeRowFollowsTheDeepSuspendSwitch() throws Exception {
        try (X3Settings settings = new X3Settings(Device.Type.X3.INSTANCE)) {
            GlassesLink link = settings.link;
            // The connected glasses report their status (deep suspend on) and settings (auto-lock after 45 s).
            synchronized (link.glasses) { link.glasses.autoLockTime = 45; }
            link.push(link.glasses.generalStatus());
            link.push(link.glasses.generalSettings());
            settings.open();
            SettingsActivity activity = settings.activity;
            TimeoutSettingsFragment page = open(settings);
            GestureRowBinding row = (GestureRowBinding) page.binding.gestureRow;
            TextView time = (TextView) row.actionText;
            String label = "45" + activity.getString(R.string.timeout_seconds_unit);
            GlassesLink.waitFor(() -> label.contentEquals(time.getText()) && time.getAlpha() == 1.0f);
            assertEquals(label, time.getText().toString());
            GlassesLink.tap(row.root);
            Dialog picker = ShadowDialog.getLatestDialog();
            assertTrue(picker instanceof ItemListDialog);
            // the title and every choice (45 s, the chosen one, too) read on the sheet's ground
            RecyclerView list = picker.findViewById(R.id.side_list);
            ScreenViews.waitFor(() -> list.findViewHolderForAdapterPosition(4) != null, "the option list lays out");
            int ground = ((android.graphics.drawable.ColorDrawable) ((View) list.getParent()).getBackground()).getColor();
            assertTrue(contrast(((TextView) picker.findViewById(R.id.title)).getCurrentTextColor(), ground) >= 4.5);
            for (int i = 0; i < 5; i++) {
                TextView choice = ((app.glasses.ui2.TextLine) list.findViewHolderForAdapterPosition(i)).title;
                assertTrue(choice.getText() + " reads", contrast(choice.getCurrentTextColor(), ground) >= 4.5);
            }
            // the chosen one (45 s) shows its mark, of a size and a colour that shows on the ground; the others none
            android.widget.ImageView mark = ((app.glasses.ui2.TextLine) list.findViewHolderForAdapterPosition(3)).checkIcon;
            assertTrue("the chosen choice is marked", mark.isShown() && mark.getDrawable() != null && mark.getWidth() > 0 && mark.getHeight() > 0);
            int markColour = ((android.graphics.drawable.GradientDrawable) mark.getDrawable()).getColor().getDefaultColor();
            assertTrue("the mark shows on the ground", contrast(markColour, ground) >= 3);
            for (int i = 0; i < 5; i++) {
                assertTrue(i == 3 || !((app.glasses.ui2.TextLine) list.findViewHolderForAdapterPosition(i)).checkIcon.isShown());
            }
            picker.dismiss();

            // The user turns the deep-suspend switch off: the row is dimmed, shows the fixed text and opens nothing.
            GlassesLink.tap((SwitchCompat) ((SwitchRowBinding) page.binding.switchRow).switchView);
            GlassesLink.waitFor(() -> time.getAlpha() == 0.6f);
            assertEquals(activity.getString(R.string.timeout_never), time.getText().toString());
            assertEquals(0.6f, ((ImageButton) row.actionButton).getAlpha(), 0f);
            GlassesLink.tap(row.root);
            shadowOf(Looper.getMainLooper()).idle();
            assertSame(picker, ShadowDialog.getLatestDialog());
        }
    }

    /** The contrast of two colours (WCAG 2's ratio: 1 for one colour, 21 for black on white). */
    public static double contrast(int one, int other) {
        double a = luminance(one), b = luminance(other);
        return (Math.max(a, b) + 0.05) / (Math.min(a, b) + 0.05);
    }

    private static double luminance(int color) {
        double[] weights = {0.2126, 0.7152, 0.0722};
        double sum = 0;
        for (int i = 0; i < 3; i++) {
            double c = ((color >> (16 - 8 * i)) & 0xFF) / 255.0;
            sum += weights[i] * (c <= 0.03928 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4));
        }
        return sum;
    }
}
