package cn.taltenex.mercury.remember.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.countdown2.ImageCache;
import app.glasses.settings.GlassesLink;
import cn.taltenex.mercury.remember.widget.CustomSwitchView;
import app.network2.EnvironmentConfig;
import backend.CloudApiServer;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import cn.taltenex.mercury.connectivity.ConnectivityComponent;
import cn.taltenex.mercury.connectivity.device.DeviceManager;
import cn.taltenex.mercury.main.MainActivity;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.main.ai.AiFragment;
import cn.taltenex.mercury.main.ai.AiHubTest;
import cn.taltenex.mercury.record.util.SpsUtil;
import cn.taltenex.mercury.remember.MemoListActivity;
import cn.taltenex.mercury.remember.entity.RememberData;
import cn.taltenex.mercury.remember.entity.Repeat;
import cn.taltenex.mercury.remember.repository.RememberDatabase;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs J2 (create a memo with a reminder) and J3 (delete a memo), on the memo screen the AI hub's memos entry opens:
 * the add button's dialog takes the text, a time, a weekly repeat and the reminder switch, and its confirm saves the
 * memo to the memo cloud stand-in (CloudApiServer), after which the list shows it; a tap on a memo opens its detail,
 * whose menu deletes it (after the confirmation) from the cloud and the list. A memo with a reminder opened from the
 * list shows its time and repeat, and keeps them when only its text is edited and saved. The reminder dialog and the
 * memo page's ask on leaving with unsaved edits read top down with their words, each control a finger's size.
 */
public class MemoCloudTest {
    private static final String USER = "u42";

    @Test
    public void memosAreMadeAndDeletedOnTheMemoScreen() throws Exception {
        Result result = AppStartTest.runWithTheApp(Memos.class);
        assertTrue("the memo run failed: " + result.getFailures(), result.wasSuccessful() && result.getRunCount() == 11);
    }

    // PagTestRunner: a later test's main screen may open on the glasses tab's Mars page (libpag views), the glasses
    // of an earlier test still current there a moment.
    @RunWith(cn.taltenex.mercury.PagTestRunner.class)
    // A sandbox of its own: the app keeps its DataStore and preference singletons in statics.
    @Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
            instrumentedPackages = {"cn.taltenex.mercury.remember.viewmodel.MemoCloudTest"})
    public static class Memos {
        private ActivityController<MainActivity> main;
        private GlassesLink link;
        private ActivityController<MemoListActivity> memos;

        @Before
        public void openMemoScreen() throws Exception {
            signIn(USER);
            main = Robolectric.buildActivity(MainActivity.class).setup();
            link = new GlassesLink();
            memos = openMemos(main.get(), AiHubTest.openHub(main.get(), link));
        }

        @After
        public void close() throws Exception {
            GlassesLink.finish(memos);
            DeviceManager devices = ConnectivityComponent.INSTANCE.getDeviceManager();
            devices.deleteAll(ConnectStateMachine.UnpairReason.Normal.INSTANCE);
            GlassesLink.waitFor(() -> devices.getDevices().getValue().isEmpty());
            link.close();
            main.destroy();
            RememberDatabase.instance = null;
        }

        /**
         * The new memo's reminder dialog reads top down on its black window, its texts light: the date, the calendar, the
         * time and repeat rows, then its buttons side by side, each with its word and a finger's size; its confirm sets
         * the reminder.
         */
        @Test
        public void theReminderDialogReadsTopDownWithItsWords() throws Exception {
            MemoListActivity screen = memos.get();
            GlassesLink.tap(screen.findViewById(R.id.memo_list_activity_icon_view));
            shadowOf(Looper.getMainLooper()).idle();
            View form = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("MemoEditDialogFragment")).requireView();
            GlassesLink.tap(form.findViewById(R.id.add_reminder_fragment_content_layout));
            shadowOf(Looper.getMainLooper()).idle();
            Dialog reminder = ShadowDialog.getLatestDialog();
            assertReadable(reminder.getWindow().getDecorView());
            View confirm = reminder.findViewById(R.id.calendarContainer);
            assertTrue("the dialog reads top down", top(reminder.findViewById(R.id.dateTv)) < top(reminder.findViewById(R.id.calendar))
                    && top(reminder.findViewById(R.id.calendar)) < top(reminder.findViewById(R.id.rightSet))
                    && top(reminder.findViewById(R.id.rightSet)) < top(reminder.findViewById(R.id.leftSet))
                    && top(reminder.findViewById(R.id.leftSet)) < top(confirm));
            assertEquals("the buttons stand side by side", top(reminder.findViewById(R.id.clear)), top(confirm));
            assertEquals(screen.getString(R.string.confirm), ((TextView) confirm).getText().toString());
            GlassesLink.tap(confirm);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("the form shows the reminder", !reminder.isShowing() && form.findViewById(R.id.add_reminder_fragment_reminder_layout).isShown());
        }

        /** The reminder dialog's "Remind me" switch (34 x 20 dp) takes a finger: a tap on its words turns it on. */
        @Test
        public void theReminderSwitchTakesAFinger() throws Exception {
            MemoListActivity screen = memos.get();
            GlassesLink.tap(screen.findViewById(R.id.memo_list_activity_icon_view));
            shadowOf(Looper.getMainLooper()).idle();
            View form = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("MemoEditDialogFragment")).requireView();
            GlassesLink.tap(form.findViewById(R.id.add_reminder_fragment_content_layout));
            shadowOf(Looper.getMainLooper()).idle();
            View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            CustomSwitchView on = dialog.findViewById(R.id.repeat);
            boolean was = on.checked;
            TextView words = cn.taltenex.mercury.ScreenViews.text(dialog, screen.getString(R.string.w3_memo_remind));
            cn.taltenex.mercury.ScreenViews.tap(words);
            assertTrue("the switch did not turn", on.checked != was);
            cn.taltenex.mercury.ScreenViews.assertReachable((View) on.getParent());
        }

        /**
         * The memo page's time stands clear of its reminder icon; leaving it with unsaved edits asks in words, and its
         * continue editing keeps the page, its leave closes it.
         */
        @Test
        public void leavingAnEditedMemoAsksInWords() throws Exception {
            RememberData memo = MemoTabsTest.memo("Dentist", System.currentTimeMillis() + 3 * 3600_000L, new Repeat(1, Repeat.TYPE_DAY, null, null, null));
            memo.setStatus("active");
            MemoTabsTest.upload(memo);
            GlassesLink.finish(memos);
            memos = openMemos(main.get(), AiHubTest.tapAiTab(main.get()));
            MemoListActivity screen = memos.get();
            GlassesLink.waitFor(() -> !rows(screen, new ArrayList<>()).isEmpty());
            GlassesLink.tap(list(screen).getChildAt(list(screen).getChildCount() - 1).findViewById(R.id.root));
            View page = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("MemoDetail")).requireView();
            View time = page.findViewById(R.id.time_text), icon = page.findViewById(R.id.reminder_icon);
            int[] t = new int[2], i = new int[2];
            time.getLocationOnScreen(t);
            icon.getLocationOnScreen(i);
            assertTrue("the time (" + t[0] + " to " + (t[0] + time.getWidth()) + ") lies under the reminder icon at " + i[0],
                    time.isShown() && icon.isShown() && t[0] + time.getWidth() <= i[0]);

            cn.taltenex.mercury.ScreenViews.type(page.findViewById(R.id.memo_input_edit_text), "Dentist at nine");
            GlassesLink.tap(page.findViewById(R.id.back_button));
            Dialog ask = ShadowDialog.getLatestDialog();
            assertReadable(ask.getWindow().getDecorView());
            View stay = ask.findViewById(R.id.continueEditButton), leave = ask.findViewById(R.id.exitViewButton);
            assertTrue("the question stands above its buttons", top(cn.taltenex.mercury.ScreenViews.text(ask.getWindow().getDecorView(),
                    screen.getString(R.string.w3_memo_leave_title))) < top(stay));
            assertEquals("the buttons stand side by side", top(stay), top(leave));
            GlassesLink.tap(stay);
            assertTrue("continue editing keeps the page", !ask.isShowing() && page.isShown());
            GlassesLink.tap(page.findViewById(R.id.back_button));
            GlassesLink.tap(ShadowDialog.getLatestDialog().findViewById(R.id.exitViewButton));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(null, screen.getSupportFragmentManager().findFragmentByTag("MemoDetail"));
        }

        /** Leaving an edited memo by its ask's leave closes the ask with the page, so the list is left in sight. */
        @Test
        public void leavingAnEditedMemoClosesItsAsk() throws Exception {
            MemoTabsTest.upload(MemoTabsTest.memo("Dentist", null, null));
            GlassesLink.finish(memos);
            memos = openMemos(main.get(), AiHubTest.tapAiTab(main.get()));
            MemoListActivity screen = memos.get();
            GlassesLink.waitFor(() -> !rows(screen, new ArrayList<>()).isEmpty());
            GlassesLink.tap(list(screen).getChildAt(list(screen).getChildCount() - 1).findViewById(R.id.root));
            View page = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("MemoDetail")).requireView();
            cn.taltenex.mercury.ScreenViews.type(page.findViewById(R.id.memo_input_edit_text), "Dentist at nine");
            GlassesLink.tap(page.findViewById(R.id.back_button));
            Dialog ask = ShadowDialog.getLatestDialog();
            GlassesLink.tap(ask.findViewById(R.id.exitViewButton));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(null, screen.getSupportFragmentManager().findFragmentByTag("MemoDetail"));
            assertTrue("the ask stays open over the list", !ask.isShowing());
        }

        /**
         * The new memo's form reads on its window (its title, prompt and count on the window's ground). Closing it with
         * its text typed asks in words on its dark window (the question over its two buttons side by side): continue
         * editing keeps the form, leave closes it.
         */
        @Test
        public void leavingANewMemoAsksInWords() throws Exception {
            MemoListActivity screen = memos.get();
            GlassesLink.tap(screen.findViewById(R.id.memo_list_activity_icon_view));
            shadowOf(Looper.getMainLooper()).idle();
            DialogFragment form = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("MemoEditDialogFragment");
            cn.taltenex.mercury.ScreenViews.assertReadsOnItsPanel(form.requireDialog().getWindow().getDecorView());
            cn.taltenex.mercury.ScreenViews.type(form.requireView().findViewById(R.id.content_input), "Dentist");
            for (String word : List.of(screen.getString(R.string.w3_memo_continue_editing), screen.getString(R.string.w3_memo_leave))) {
                GlassesLink.tap(form.requireView().findViewById(R.id.action_icon));
                Dialog ask = ShadowDialog.getLatestDialog();
                View window = ask.getWindow().getDecorView();
                assertReadable(window);
                cn.taltenex.mercury.ScreenViews.readsTopDown(new View[] {cn.taltenex.mercury.ScreenViews.text(window, screen.getString(R.string.w3_memo_leave_title))},
                        cn.taltenex.mercury.ScreenViews.text(window, screen.getString(R.string.w3_memo_continue_editing)), ask.findViewById(R.id.change));
                cn.taltenex.mercury.ScreenViews.tap(window, word);
                shadowOf(Looper.getMainLooper()).idle();
                assertTrue(!ask.isShowing() && form.isAdded() == word.equals(screen.getString(R.string.w3_memo_continue_editing)));
            }
        }

        /**
         * The memo page's time opens its reminder dialog on a black window, reading top down in light words: the date,
         * the calendar, the time, repeat and reminder rows, then Remove reminder and Done side by side.
         */
        @Test
        public void theMemoPageTimeDialogReadsTopDownWithItsWords() throws Exception {
            RememberData memo = MemoTabsTest.memo("Dentist", System.currentTimeMillis() + 3 * 3600_000L, new Repeat(1, Repeat.TYPE_DAY, null, null, null));
            memo.setStatus("active");
            MemoTabsTest.upload(memo);
            GlassesLink.finish(memos);
            memos = openMemos(main.get(), AiHubTest.tapAiTab(main.get()));
            MemoListActivity screen = memos.get();
            GlassesLink.waitFor(() -> !rows(screen, new ArrayList<>()).isEmpty());
            GlassesLink.tap(list(screen).getChildAt(list(screen).getChildCount() - 1).findViewById(R.id.root));
            View page = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("MemoDetail")).requireView();
            GlassesLink.tap(page.findViewById(R.id.time_layout));
            Dialog times = ShadowDialog.getLatestDialog();
            cn.taltenex.mercury.ScreenViews.readsTopDown(new View[] {times.findViewById(R.id.selectedDateText), times.findViewById(R.id.calendarPickerView),
                    times.findViewById(R.id.selectionButton), times.findViewById(R.id.repeatRow), times.findViewById(R.id.reminderSwitch)},
                    times.findViewById(R.id.confirmButton), times.findViewById(R.id.timeTextButton));
            for (View v : cn.taltenex.mercury.ScreenViews.all(times.findViewById(R.id.selectionButton).getRootView())) {
                if (v instanceof TextView && v.isShown() && ((TextView) v).length() > 0) {
                    assertTrue("dark text '" + ((TextView) v).getText() + "'", android.graphics.Color.luminance(((TextView) v).getCurrentTextColor()) > 0.3f);
                }
            }
            assertEquals(screen.getString(R.string.w3_memo_time), ((TextView) ((android.view.ViewGroup) times.findViewById(R.id.selectionButton)).getChildAt(0)).getText().toString());
            assertEquals(screen.getString(R.string.w3_memo_remove_reminder), ((TextView) times.findViewById(R.id.confirmButton)).getText().toString());
        }

        /**
         * The memo page's time dialog, its reminder switched off, closes on its Done and saves the memo to the cloud with
         * its reminder off, at its own time.
         */
        @Test
        public void theMemoPageTimeDialogSavesTheReminderOnDone() throws Exception {
            long at = System.currentTimeMillis() + 3 * 3600_000L;
            RememberData memo = MemoTabsTest.memo("Dentist", at, new Repeat(1, Repeat.TYPE_DAY, null, null, null));
            memo.setStatus("active");
            MemoTabsTest.upload(memo);
            GlassesLink.finish(memos);
            memos = openMemos(main.get(), AiHubTest.tapAiTab(main.get()));
            MemoListActivity screen = memos.get();
            GlassesLink.waitFor(() -> !rows(screen, new ArrayList<>()).isEmpty());
            GlassesLink.tap(list(screen).getChildAt(list(screen).getChildCount() - 1).findViewById(R.id.root));
            View page = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("MemoDetail")).requireView();
            GlassesLink.tap(page.findViewById(R.id.time_layout));
            Dialog times = ShadowDialog.getLatestDialog();
            CustomSwitchView on = times.findViewById(R.id.reminderSwitch);
            assertTrue("the active memo's reminder shows off", on.checked);
            // The switch takes its touch itself (as the new memo's reminder dialog's does in saveMemo).
            on.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
            on.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
            assertTrue("the reminder switch did not turn off", !on.checked);
            cn.taltenex.mercury.ScreenViews.tap(times.getWindow().getDecorView(), screen.getString(R.string.done));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("Done left the dialog open", !times.isShowing());
            GlassesLink.waitFor(() -> "cancelled".equals(CloudApiServer.memosOf(USER).get(0).get("status").getAsString()));
            Calendar sent = Calendar.getInstance(), own = Calendar.getInstance();
            sent.setTimeInMillis(CloudApiServer.memosOf(USER).get(0).get("reminderTime").getAsLong());
            own.setTimeInMillis(at);
            assertEquals(List.of(own.get(Calendar.DAY_OF_YEAR), own.get(Calendar.HOUR_OF_DAY), own.get(Calendar.MINUTE)),
                    List.of(sent.get(Calendar.DAY_OF_YEAR), sent.get(Calendar.HOUR_OF_DAY), sent.get(Calendar.MINUTE)));
        }

        /** J2: a memo at 08:30, repeated weekly, with its reminder on. */
        @Test
        public void aMemoWithAWeeklyReminderIsSaved() throws Exception {
            saveMemo(memos.get(), "Dentist", 2, 8, 30);
            GlassesLink.waitFor(() -> CloudApiServer.memosOf(USER).size() == 1);
            JsonObject sent = CloudApiServer.memosOf(USER).get(0);
            assertEquals("Dentist", sent.get("content").getAsString());
            assertEquals("weekly", sent.getAsJsonObject("repeat").get("type").getAsString());
            assertEquals("active", sent.get("status").getAsString());
            Calendar at = Calendar.getInstance();
            at.setTimeInMillis(sent.get("reminderTime").getAsLong());
            assertEquals(8, at.get(Calendar.HOUR_OF_DAY));
            assertEquals(30, at.get(Calendar.MINUTE));
            List<String> rows = new ArrayList<>();
            GlassesLink.waitFor(() -> !rows(memos.get(), rows).isEmpty());
            assertEquals(List.of("Dentist 08:30"), rows);
        }

        /**
         * J3: the memo's detail screen, its menu's delete and the confirmation; the page (its window painting nothing of
         * its own), the menu's sheet and the ask read on their own panels. The sheet's Cancel closes it, the page kept.
         */
        @Test
        public void aMemoIsDeletedFromItsDetailScreen() throws Exception {
            MemoListActivity screen = memos.get();
            saveMemo(screen, "Dentist", 0, 8, 30);
            List<String> rows = new ArrayList<>();
            GlassesLink.waitFor(() -> !rows(screen, rows).isEmpty());
            RecyclerView list = list(screen);
            View memo = list.getChildAt(0).findViewById(R.id.root);
            if (memo == null) { // past 08:30 the list's time marker comes first
                memo = list.getChildAt(1).findViewById(R.id.root);
            }
            GlassesLink.tap(memo);
            // A user reads the detail a moment before using its menu.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            DialogFragment detail = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("MemoDetail");
            // The memo page's window paints nothing of its own (R.color.transparent); its words read on the page's ground.
            android.graphics.drawable.Drawable window = detail.requireDialog().getWindow().getDecorView().getBackground();
            assertTrue("the memo page's window paints #" + Integer.toHexString(((ColorDrawable) window).getColor()),
                    ((ColorDrawable) window).getAlpha() == 0);
            cn.taltenex.mercury.ScreenViews.assertReadsOnItsPanel(detail.requireView());
            GlassesLink.tap(detail.requireView().findViewById(R.id.action_icon));
            shadowOf(Looper.getMainLooper()).idle();
            // The action sheet's Delete and Cancel, then the Delete ask's question and buttons, read on their panels.
            Dialog sheet = ShadowDialog.getLatestDialog();
            cn.taltenex.mercury.ScreenViews.assertReadsOnItsPanel(sheet.getWindow().getDecorView());
            // The sheet's Cancel closes it and keeps the memo's page; the menu opens the sheet again.
            cn.taltenex.mercury.ScreenViews.tap(sheet.getWindow().getDecorView(), screen.getString(R.string.cancel));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("Cancel left the sheet open", !sheet.isShowing() && detail.requireView().isShown());
            GlassesLink.tap(detail.requireView().findViewById(R.id.action_icon));
            shadowOf(Looper.getMainLooper()).idle();
            sheet = ShadowDialog.getLatestDialog();
            GlassesLink.tap(sheet.findViewById(R.id.weeklyMode));
            shadowOf(Looper.getMainLooper()).idle();
            Dialog ask = ShadowDialog.getLatestDialog();
            cn.taltenex.mercury.ScreenViews.assertReadsOnItsPanel(ask.getWindow().getDecorView());
            GlassesLink.tap(ask.findViewById(R.id.btn_confirm_text));
            GlassesLink.waitFor(() -> CloudApiServer.memosOf(USER).isEmpty() && rows(screen, rows).isEmpty());
            assertEquals(List.of(), CloudApiServer.memosOf(USER));
            assertEquals(List.of(), rows);
        }

        /**
         * J3 from the list: a memo row swiped aside shows its delete button, a finger's size with its word, which asks
         * in words (the question, then Cancel and Delete side by side); Cancel keeps the memo, Delete deletes it from
         * the cloud and the list.
         */
        @Test
        public void aMemoIsDeletedFromTheList() throws Exception {
            MemoTabsTest.upload(MemoTabsTest.memo("Dentist", null, null));
            GlassesLink.finish(memos);
            memos = openMemos(main.get(), AiHubTest.tapAiTab(main.get()));
            MemoListActivity screen = memos.get();
            List<String> rows = new ArrayList<>();
            GlassesLink.waitFor(() -> !rows(screen, rows).isEmpty());
            for (String word : List.of("Cancel", "Delete")) {
                View row = list(screen).getChildAt(0);
                flickLeft(row.findViewById(R.id.root));
                cn.taltenex.mercury.ScreenViews.assertReachable(row.findViewById(R.id.swipe_container));
                GlassesLink.tap(row.findViewById(R.id.swipe_container));
                View ask = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("ConfirmationDialog")).requireView();
                cn.taltenex.mercury.ScreenViews.readsTopDown(new View[] {cn.taltenex.mercury.ScreenViews.text(ask, "Delete this memo?")},
                        cn.taltenex.mercury.ScreenViews.text(ask, "Cancel"), cn.taltenex.mercury.ScreenViews.text(ask, "Delete"));
                cn.taltenex.mercury.ScreenViews.tap(ask, word);
                shadowOf(Looper.getMainLooper()).idle();
                if (word.equals("Cancel")) {
                    assertEquals(1, CloudApiServer.memosOf(USER).size());
                    assertEquals(List.of("Dentist"), rows(screen, rows));
                }
            }
            GlassesLink.waitFor(() -> CloudApiServer.memosOf(USER).isEmpty() && rows(screen, rows).isEmpty());
            assertEquals(List.of(), rows);
        }

        /**
         * A daily memo due in three hours (from the glasses, in the cloud), opened from the list, shows its own time and
         * repeat; its text typed anew and saved, it keeps both and stays in the planned tab.
         */
        @Test
        public void anOpenedMemoKeepsItsReminderWhenItsTextIsEdited() throws Exception {
            long at = System.currentTimeMillis() + 3 * 3600_000L;
            RememberData memo = MemoTabsTest.memo("Dentist", at, new Repeat(1, Repeat.TYPE_DAY, null, null, null));
            memo.setCreateTime(at - 86400_000L);
            memo.setStatus("active");
            MemoTabsTest.upload(memo);
            GlassesLink.finish(memos);
            memos = openMemos(main.get(), AiHubTest.tapAiTab(main.get()));
            MemoListActivity screen = memos.get();
            GlassesLink.waitFor(() -> !rows(screen, new ArrayList<>()).isEmpty());
            GlassesLink.tap(list(screen).getChildAt(list(screen).getChildCount() - 1).findViewById(R.id.root));
            DialogFragment detail = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("MemoDetail");
            View page = detail.requireView();
            EditText text = page.findViewById(R.id.memo_input_edit_text);
            // only spaces, Save is off: its word shows on its ground, dimmer than when on (where it reads)
            cn.taltenex.mercury.ScreenViews.type(text, "   ");
            double off = saveSeen(page);
            cn.taltenex.mercury.ScreenViews.type(text, "Dentist at nine");
            double on = saveSeen(page);
            assertTrue("Save reads " + on + " when on", on >= 4.5);
            cn.taltenex.mercury.account.login.PhoneCodeLoginTest.assertOffShowsDimmer("Save", off, on);
            // The user reads the page over before saving.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            String time = new java.text.SimpleDateFormat("M\u6708d\u65e5 HH:mm", java.util.Locale.getDefault()).format(at);
            assertEquals(time, ((TextView) page.findViewById(R.id.time_text)).getText().toString());
            assertEquals("\u6bcf1\u5929", ((TextView) page.findViewById(R.id.repeat_text)).getText().toString());
            GlassesLink.tap(page.findViewById(R.id.create_button));
            GlassesLink.waitFor(() -> "Dentist at nine".equals(CloudApiServer.memosOf(USER).get(0).get("content").getAsString()));
            JsonObject sent = CloudApiServer.memosOf(USER).get(0);
            assertEquals(at, sent.get("reminderTime").getAsLong());
            assertEquals("daily", sent.getAsJsonObject("repeat").get("type").getAsString());
            assertEquals("active", sent.get("status").getAsString());
            GlassesLink.tap(((TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(1).view);
            GlassesLink.waitFor(() -> MemoTabsTest.texts(screen, 1).contains("Dentist at nine"));
            assertEquals(List.of("Dentist at nine"), MemoTabsTest.texts(screen, 1));
        }
    }

    /** The contrast of the memo page's Save word on its one-colour picture (card_bg_disabled off, card_bg_selector on). */
    static double saveSeen(View page) {
        TextView save = page.findViewById(R.id.create_button);
        int ground = cn.taltenex.mercury.ScreenViews.oneColour(((android.graphics.drawable.BitmapDrawable) save.getBackground()).getBitmap());
        return androidx.core.graphics.ColorUtils.calculateContrast(save.getCurrentTextColor(), ground);
    }

    /** The signed-in user of the memo cloud (CloudApiServer), on a phone with its Android id. */
    public static void signIn(String user) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "phone-1");
        CloudApiServer.start(EnvironmentConfig.backend(), "src/main/assets/keyStore.bks");
        CloudApiServer.reset();
        SpsUtil.INSTANCE.setUserId(app, user);
        RememberDatabase.instance = null;
        ImageCache.instance = null;
    }

    /** Taps the hub's memos entry and opens the memo screen it starts. */
    public static ActivityController<MemoListActivity> openMemos(MainActivity main, AiFragment hub) {
        GlassesLink.tap(hub.requireView().findViewById(R.id.cl_remember));
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(MemoListActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<MemoListActivity> memos = Robolectric.buildActivity(MemoListActivity.class, started).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return memos;
    }

    /**
     * As the user saves a memo: the add button, the text, the reminder dialog (the time wheels, the repeat list's
     * entry at the position, the reminder switch, its confirm), then the dialog's confirm.
     */
    public static void saveMemo(MemoListActivity screen, String text, int repeat, int hour, int minute) {
        GlassesLink.tap(screen.findViewById(R.id.memo_list_activity_icon_view));
        shadowOf(Looper.getMainLooper()).idle();
        View form = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("MemoEditDialogFragment")).requireView();
        ((EditText) form.findViewById(R.id.content_input)).setText(text);
        // The time row (which takes the tap) holds its shown prompt, so it has a height.
        View timeRow = form.findViewById(R.id.add_reminder_fragment_content_layout);
        TextView prompt = form.findViewById(R.id.select_time_text);
        assertTrue("the time row holds no shown prompt", prompt.isShown() && prompt.length() > 0 && prompt.getParent() == timeRow);
        assertTrue("the time row is " + timeRow.getHeight() + " px tall", timeRow.getHeight() > 0);
        GlassesLink.tap(timeRow);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog reminder = ShadowDialog.getLatestDialog();

        GlassesLink.tap(reminder.findViewById(R.id.rightSet));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog wheels = ShadowDialog.getLatestDialog();
        ((NumberPicker) wheels.findViewById(R.id.hour_picker)).setValue(hour);
        ((NumberPicker) wheels.findViewById(R.id.minute_picker)).setValue(minute);
        wheels.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        GlassesLink.tap(reminder.findViewById(R.id.leftSet));
        shadowOf(Looper.getMainLooper()).idle();
        ListView modes = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        cn.taltenex.mercury.ScreenViews.waitFor(() -> modes.getChildAt(repeat) != null, "the repeat list lays out");
        GlassesLink.tap(modes.getChildAt(repeat));
        shadowOf(Looper.getMainLooper()).idle();

        View on = reminder.findViewById(R.id.repeat);
        on.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        on.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        GlassesLink.tap(reminder.findViewById(R.id.calendarContainer));
        shadowOf(Looper.getMainLooper()).idle();
        // The reminder area, shown once a time is set, holds the shown time, so it has a height.
        View area = form.findViewById(R.id.add_reminder_fragment_reminder_layout);
        TextView time = form.findViewById(R.id.reminder_time_text);
        assertTrue("the reminder area holds no shown time", time.isShown() && time.getText().toString().endsWith(String.format("%02d:%02d", hour, minute)) && time.getParent() == area);
        assertTrue("the reminder area is " + area.getHeight() + " px tall", area.getHeight() > 0);
        GlassesLink.tap(form.findViewById(R.id.confirm_layout));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A finger's flick to the left on view: down at its centre, 7 dp left each frame for ten frames (the row's swipe
     * takes it before the tabs' pager, whose slop is larger), lifted while still moving.
     */
    static void flickLeft(View view) {
        View window = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f, step = 7 * view.getResources().getDisplayMetrics().density;
        long time = android.os.SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            window.dispatchTouchEvent(MotionEvent.obtain(time, time + 16L * i, MotionEvent.ACTION_MOVE, x - step * i, y, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(time, time + 176, MotionEvent.ACTION_UP, x - step * 11, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each text root shows is light (on the dialogs' dark window) and has a size; each control it shows has a finger's
     * size and, unless a picture, a word.
     */
    static void assertReadable(View root) {
        float finger = 44 * root.getResources().getDisplayMetrics().density;
        for (View v : cn.taltenex.mercury.ScreenViews.all(root)) {
            if (!v.isShown()) continue;
            if (v instanceof TextView && ((TextView) v).length() > 0) {
                int c = ((TextView) v).getCurrentTextColor();
                float light = (android.graphics.Color.red(c) + android.graphics.Color.green(c) + android.graphics.Color.blue(c)) / 3f
                        * android.graphics.Color.alpha(c) / 255f;
                assertTrue("dark text '" + ((TextView) v).getText() + "' #" + Integer.toHexString(c), light > 128);
                assertTrue("no size: '" + ((TextView) v).getText() + "'", v.getWidth() > 0 && v.getHeight() > 0);
            }
            if (v.isClickable() && !(v instanceof android.widget.ImageView)) {
                boolean worded = false;
                for (View w : cn.taltenex.mercury.ScreenViews.all(v)) {
                    worded |= w instanceof TextView && w.isShown() && ((TextView) w).length() > 0;
                }
                assertTrue("a blank control: " + v, worded);
                assertTrue("not a finger's size (" + v.getWidth() + " x " + v.getHeight() + "): " + v, v.getWidth() >= finger && v.getHeight() >= finger);
            }
        }
    }

    private static int top(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return at[1];
    }

    /** Fills the list with the memo list's rows (its all-memos page): each row's text and, when shown, its time. */
    static List<String> rows(MemoListActivity screen, List<String> rows) {
        rows.clear();
        RecyclerView list = list(screen);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView title = row.findViewById(R.id.title_text);
            if (title == null) {
                continue; // the list's time marker
            }
            TextView time = row.findViewById(R.id.time_text);
            rows.add(title.getText()
                    + (time.getVisibility() == View.VISIBLE ? " " + time.getText() : ""));
        }
        return rows;
    }

    private static RecyclerView list(MemoListActivity screen) {
        Fragment page = screen.getSupportFragmentManager().findFragmentByTag("f0");
        return page.requireView().findViewById(R.id.view_by_id3);
    }
}
