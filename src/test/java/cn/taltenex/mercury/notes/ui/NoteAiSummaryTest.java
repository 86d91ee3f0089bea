package cn.taltenex.mercury.notes.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.network2.EnvironmentConfig;
import backend.ApiServiceServer;
import app.glasses.settings.GlassesLink;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.record.data.note.LocalNoteItem;
import cn.taltenex.mercury.record.data.note.LocalNoteManager;
import cn.taltenex.mercury.record.net.ProviderContants;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Get an AI summary: the AI button of a transcribed note's detail (reached from the AI hub, NotesPath) opens
 * NoteAISummaryActivity on the note without a summary; it asks the
 * backend stand-in (ApiServiceServer, "meetingSummary") for one, stores it with the note (summary file, keywords,
 * summary code) and shows it, also when the answer comes after the page is drawn, as on a phone (its "Translate", off
 * until then, is seen); a second note's
 * summary then starts from its page too; a task the backend refuses leaves the server-error code and its message.
 * On a stored summary's page the section tabs scroll the list to their sections, and the list stays where the finger
 * scrolls it.
 */
public class NoteAiSummaryTest {
    @Test
    public void summarisesUnderTheApp() {
        Result result = AppStartTest.runWithTheApp(Screen.class);
        assertTrue("the summary run failed: " + result.getFailures(), result.wasSuccessful() && result.getRunCount() == 4);
    }

    @RunWith(PagTestRunner.class)
    @Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
            instrumentedPackages = {"cn.taltenex.mercury.notes.ui.NoteAiSummaryTest"})
    public static class Screen {
        private static final long STAMP = 1700000500000L;

        @Before
        public void setUp() throws Exception {
            ApiServiceServer.start(EnvironmentConfig.backend(), ProviderContants.INSTANCE.getUPLOAD_FILE_BASE_URL());
            ApiServiceServer.reset();
        }

        @Test
        public void theSummaryIsFetchedStoredAndShown() throws Exception {
            List<String> texts = openOn(STAMP, "Standup", createTask("{\"name\":\"Standup-2\",\"languageCode\":\"zh-CN\",\"duration\":7000}"), "Standup-2", true);

            LocalNoteItem saved = LocalNoteManager.loadByTimestamp(STAMP);
            assertEquals(2, saved.metaData.getSummaryCode());
            assertEquals("Standup-2、recording", saved.metaData.aiKeywords);
            String stored = new String(Files.readAllBytes(LocalNoteManager.getAiSummaryFile(STAMP).toPath()), StandardCharsets.UTF_8);
            assertEquals("Standup-2", JsonParser.parseString(stored).getAsJsonObject().getAsJsonObject("meeting_content").get("meeting_topic").getAsString());
            assertTrue(String.valueOf(texts), texts.contains("Standup-2"));
            LocalNoteManager.deleteNote(STAMP);

            // Another note's summary, asked for from its page, starts and shows too.
            texts = openOn(STAMP + 1, "Retro", createTask("{\"name\":\"Retro-3\",\"languageCode\":\"zh-CN\",\"duration\":5000}"), "Retro-3", false);
            assertTrue(String.valueOf(texts), texts.contains("Retro-3"));
            assertEquals(2, LocalNoteManager.loadByTimestamp(STAMP + 1).metaData.getSummaryCode());
            LocalNoteManager.deleteNote(STAMP + 1);
        }

        @Test
        public void aTaskTheBackendRefusesLeavesAServerErrorAndNoSummary() throws Exception {
            String error = RuntimeEnvironment.getApplication().getString(cn.taltenex.mercury.R.string.summary_error_msg);
            List<String> texts = openOn(STAMP, "Standup", "gone", error, false);

            assertTrue(String.valueOf(texts), texts.contains(error));
            LocalNoteItem saved = LocalNoteManager.loadByTimestamp(STAMP);
            assertEquals(1, saved.metaData.getSummaryCode()); // AIListener.STATE_SERVER_ERROR
            assertFalse(saved.hasAiSummary());
            LocalNoteManager.deleteNote(STAMP);
        }

        /** Once the list is scrolled, the tab bar shows its sections; the "Key points" tab scrolls the list to them. */
        @Test
        public void aSectionTabScrollsTheListToItsSection() throws Exception {
            try (NotesPath path = new NotesPath()) {
                NoteAISummaryActivity page = openOnLongSummary(path);
                ScreenViews.swipe(page.binding.listView, 0, -100);
                String keyPoints = page.getStringByLocale(page, R.string.ai_summary_detail_key_points, page.getCurrentLanguage());
                GlassesLink.waitFor(() -> NotesPath.find(page.binding.tabLayout, keyPoints) != null);
                ShadowLooper.idleMainLooper(400, java.util.concurrent.TimeUnit.MILLISECONDS); // the tab bar slides in
                GlassesLink.tap(NotesPath.find(page.binding.tabLayout, keyPoints));

                TextView section = NotesPath.find(page.binding.listView, keyPoints);
                assertTrue("the key points are not at the list's top", section != null && ((View) section.getParent()).getTop() == 0);
            }
            LocalNoteManager.deleteNote(STAMP);
        }

        /**
         * Scrolled back up a little from the key points, the list shows the end of the summary above them, where the
         * finger left it (its tab comes up without the list jumping to the summary's start).
         */
        @Test
        public void aSectionScrolledBackIntoSightStaysWhereTheFingerLeftIt() throws Exception {
            try (NotesPath path = new NotesPath()) {
                NoteAISummaryActivity page = openOnLongSummary(path);
                String keyPoints = page.getStringByLocale(page, R.string.ai_summary_detail_key_points, page.getCurrentLanguage());
                String summary = page.getStringByLocale(page, R.string.ai_summary_detail_summary, page.getCurrentLanguage());
                for (int i = 0; i < 80 && NotesPath.find(page.binding.listView, summary) != null; i++) {
                    ScreenViews.swipe(page.binding.listView, 0, -40); // on down, until the summary is just past
                }
                int before = ((View) NotesPath.find(page.binding.listView, keyPoints).getParent()).getTop();

                ScreenViews.swipe(page.binding.listView, 0, 60); // back up a little
                ShadowLooper.idleMainLooper();

                TextView points = NotesPath.find(page.binding.listView, keyPoints);
                int moved = points == null ? Integer.MAX_VALUE : ((View) points.getParent()).getTop() - before;
                assertTrue("for a 60 px swipe the key points " + (points == null ? "left the list" : "moved " + moved + " px"),
                        moved > 0 && moved <= 60);
            }
            LocalNoteManager.deleteNote(STAMP);
        }

        /** Opens the summary screen on a note with a stored summary whose summary and key points are each taller than the list. */
        private static NoteAISummaryActivity openOnLongSummary(NotesPath path) throws Exception {
            StringBuilder lines = new StringBuilder();
            StringBuilder points = new StringBuilder();
            for (int i = 1; i <= 40; i++) {
                lines.append(i == 1 ? "" : "\\n").append("Line ").append(i);
                points.append(i == 1 ? "" : ",").append("\"Point ").append(i).append('"');
            }
            LocalNoteItem note = new LocalNoteItem();
            note.metaData.timestamp = STAMP;
            note.metaData.displayName = "Standup";
            note.metaData.language = 0;
            note.metaData.setSummaryCode(2);
            note.metaData.taskId = "task";
            LocalNoteManager.updateMetaData(note);
            Files.write(LocalNoteManager.getSubtitleFile(STAMP).toPath(),
                    "[{\"personNum\":\"1\",\"startTime\":0,\"endTime\":7000,\"content\":\"Hello\"}]".getBytes(StandardCharsets.UTF_8));
            Files.write(LocalNoteManager.getAiSummaryFile(STAMP).toPath(), ("{\"keywords\":[\"Standup\"],\"meeting_content\":{\"meeting_topic\":"
                    + "\"Standup\",\"keywords\":[\"Standup\"],\"meeting_summary\":\"" + lines + "\",\"meeting_points\":[" + points + "],"
                    + "\"meeting_to_dos\":[]},\"meeting_to_dos\":[\"Ship\"]}").getBytes(StandardCharsets.UTF_8));
            GlassesLink.tap(path.openNote("Standup").findViewById(R.id.ai_layout)); // the AI button
            NoteAISummaryActivity page = path.follow(NoteAISummaryActivity.class);
            GlassesLink.waitFor(() -> NotesPath.find(page.binding.listView, "Standup") != null);
            return page;
        }

        /**
         * Opens the summary screen on a transcribed note of the task; waits until it shows the text; returns its texts.
         * late: the backend's answer comes after the page is drawn (drawnBeforeTheAnswer).
         */
        private static List<String> openOn(long stamp, String name, String taskId, String awaited, boolean late) throws Exception {
            LocalNoteItem note = new LocalNoteItem();
            note.metaData.timestamp = stamp;
            note.metaData.displayName = name;
            note.metaData.language = 0;
            note.metaData.taskId = taskId;
            LocalNoteManager.updateMetaData(note);
            Files.write(LocalNoteManager.getSubtitleFile(stamp).toPath(),
                    "[{\"personNum\":\"1\",\"startTime\":0,\"endTime\":7000,\"content\":\"Hello\"}]".getBytes(StandardCharsets.UTF_8));
            List<String> texts = new ArrayList<>();
            try (NotesPath path = new NotesPath()) {
                GlassesLink.tap(path.openNote(name).findViewById(R.id.ai_layout)); // the AI button
                NoteAISummaryActivity activity = late ? drawnBeforeTheAnswer(path) : path.follow(NoteAISummaryActivity.class);
                // with no summary yet "Translate" is off: its word is seen on its ground, dimmer than once the summary shows
                double off = late ? translateSeen(activity) : 0;
                GlassesLink.waitFor(() -> {
                    texts.clear();
                    collect(activity.getWindow().getDecorView(), texts);
                    return texts.contains(awaited);
                });
                if (late) cn.taltenex.mercury.account.login.PhoneCodeLoginTest.assertOffShowsDimmer("Translate", off, translateSeen(activity));
            }
            return texts;
        }

        /**
         * Opens the summary screen the AI button started while the backend holds its answer (the stand-in answers under
         * its class's lock, held here), until the page is laid out showing "Creating summary".
         */
        private static NoteAISummaryActivity drawnBeforeTheAnswer(NotesPath path) throws InterruptedException {
            synchronized (ApiServiceServer.class) {
                NoteAISummaryActivity activity = path.follow(NoteAISummaryActivity.class);
                String creating = activity.getString(cn.taltenex.mercury.R.string.ai_summary_loading_title);
                TextView[] shown = new TextView[1];
                GlassesLink.waitFor(() -> (shown[0] = NotesPath.find(activity.getWindow().getDecorView(), creating)) != null
                        && shown[0].isLaidOut());
                assertTrue("the page shows no " + creating, shown[0] != null && shown[0].isLaidOut());
                return activity;
            }
        }

        /** The contrast the title bar's "Translate" is seen with (under the alpha the page dims it with while it is off). */
        private static double translateSeen(NoteAISummaryActivity activity) {
            TextView translate = cn.taltenex.mercury.ScreenViews.text(activity.getWindow().getDecorView(),
                    activity.getString(cn.taltenex.mercury.R.string.note_stt_translate));
            assertTrue("Translate shows", translate != null);
            return cn.taltenex.mercury.account.login.PhoneCodeLoginTest.contrastSeen(translate);
        }

        private static void collect(View view, List<String> out) {
            if (view instanceof TextView && view.isShown()) out.add(((TextView) view).getText().toString());
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
            }
        }

        private static String createTask(String body) throws Exception {
            HttpURLConnection c = (HttpURLConnection) new URL(EnvironmentConfig.backend() + "offline/voiceTranscription/meetingMinutes").openConnection();
            c.setRequestProperty("signature", "test");
            c.setDoOutput(true);
            c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
            InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8);
            return JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("data").get("taskId").getAsString();
        }
    }
}
