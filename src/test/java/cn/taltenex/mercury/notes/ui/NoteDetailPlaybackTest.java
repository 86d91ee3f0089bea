package cn.taltenex.mercury.notes.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.glasses.settings.GlassesLink;
import cn.taltenex.mercury.AppStartTest;
import cn.taltenex.mercury.PagTestRunner;
import cn.taltenex.mercury.main.MainShellTabsTest;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.ScreenViews;
import cn.taltenex.mercury.record.data.note.LocalNoteItem;
import cn.taltenex.mercury.record.data.NoteState;
import cn.taltenex.mercury.record.data.note.LocalNoteManager;
import cn.taltenex.mercury.record.util.SpsUtil;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Open a note: from the AI hub's recordings (NotesPath), a tap on the note's row opens NoteDetailActivity,
 * which starts playing the note's audio and lists its subtitles; tapping a subtitle seeks the playback to it and the
 * play/pause button pauses it; the line being played reads on the list's ground. A note whose transcription goes on
 * shows its progress popup, its message on the popup's own panel.
 */
public class NoteDetailPlaybackTest {
    @Test
    public void playsTheAudioAndShowsTheSubtitles() {
        Result result = AppStartTest.runWithTheApp(Screen.class);
        assertTrue("the note detail run failed: " + result.getFailures(), result.wasSuccessful() && result.getRunCount() == 1);
    }

    @RunWith(PagTestRunner.class)
    @Config(shadows = {AppStartTest.ShadowMMKV.class, MainShellTabsTest.ShadowColorStateListInflaterCompat.class},
            instrumentedPackages = {"cn.taltenex.mercury.notes.ui.NoteDetailPlaybackTest"})
    public static class Screen {
        private static final long STAMP = 1700000000000L;
        private static final long RETRO = 1700000200000L;

        @Test
        public void playSeekAndPause() throws Exception {
            LocalNoteItem note = new LocalNoteItem();
            note.metaData.timestamp = STAMP;
            note.metaData.displayName = "Standup";
            note.metaData.duration = 6000;
            note.metaData.language = 1;
            LocalNoteManager.updateMetaData(note);
            Files.write(LocalNoteManager.getAudioFile(STAMP).toPath(), new byte[64]);
            Files.write(LocalNoteManager.getSubtitleFile(STAMP).toPath(), ("[{\"personNum\":\"8\",\"startTime\":0,\"endTime\":2000,"
                    + "\"content\":\"Hello team\"},{\"personNum\":\"7\",\"startTime\":3000,\"endTime\":5000,\"content\":\"Next steps\"}]")
                    .getBytes(StandardCharsets.UTF_8));
            LocalNoteItem retro = new LocalNoteItem();
            retro.metaData.timestamp = RETRO;
            retro.metaData.displayName = "Retro";
            retro.metaData.duration = 90000;
            LocalNoteManager.updateMetaData(retro);
            SpsUtil.saveState(RuntimeEnvironment.getApplication(), new NoteState(RETRO, 1, "task-retro", 1));
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(LocalNoteManager.loadByTimestamp(STAMP).audioPath), new ShadowMediaPlayer.MediaInfo(6000, 0));
            try (NotesPath path = new NotesPath()) {
                NoteDetailActivity activity = path.openNote("Standup");
                ShadowLooper.idleMainLooper();
                assertTrue(activity.getPlayHelper().isPlaying());
                // The play bar shows with a height, holding the playback's times and seek bar.
                View bar = activity.findViewById(R.id.progress_layout);
                View time = activity.findViewById(R.id.start_text);
                GlassesLink.waitFor(() -> bar.getHeight() > 0);
                assertTrue("the play bar has no height", bar.isShown() && bar.getHeight() > 0 && time.getParent() == bar && time.getHeight() > 0);

                RecyclerView list = activity.findViewById(R.id.side_list);
                GlassesLink.waitFor(() -> list.getChildCount() > 1);
                List<TextView> rows = new ArrayList<>();
                collect(list, rows);
                List<String> texts = new ArrayList<>();
                for (TextView t : rows) texts.add(t.getText().toString());
                assertTrue(String.valueOf(texts), texts.contains("Hello team") && texts.contains("Next steps"));

                // tapping the second subtitle seeks the audio to it
                GlassesLink.tap(rows.stream().filter(t -> "Next steps".equals(t.getText().toString())).findFirst().get());
                ShadowLooper.idleMainLooper();
                assertEquals(3000, activity.getPlayHelper().getCurrent());
                // The line being played is painted white, the others in the time colour: each reads on the list's
                // ground while it plays, as do the note's time and title above them and each line's speaker name (in
                // its speaker's colour).
                // (the player's clock ticks every 100 ms and the list redraws its rows on the next frame)
                ScreenViews.waitFor(() -> {
                    ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.MILLISECONDS);
                    return NotesPath.find(list, "Next steps").getCurrentTextColor() == Color.WHITE;
                }, "the line being played is painted as played");
                for (String shown : new String[] {"Standup", "Hello team", "Speaker 8", "Speaker 7"}) assertTrue(shown, NotesPath.find(list, shown) != null);
                ScreenViews.assertReadsOnItsPanel(list);

                GlassesLink.tap(activity.findViewById(R.id.play_pause_icon));
                ShadowLooper.idleMainLooper();
                assertFalse(activity.getPlayHelper().isPlaying());

                // A note whose transcription goes on (started before, its state kept): opened, it shows the progress
                // popup, whose message reads on the popup's own panel.
                NoteDetailActivity transcribing = path.openNote("Retro");
                PopupWindow[] popup = new PopupWindow[1];
                GlassesLink.waitFor(() -> (popup[0] = shadowOf(transcribing.getApplication()).getLatestPopupWindow()) != null && popup[0].isShowing());
                TextView message = popup[0].getContentView().findViewById(R.id.text);
                assertTrue(message.getText().toString(), message.getText().toString().startsWith("Transcribing, about"));
                ScreenViews.assertReadsOnItsPanel(popup[0].getContentView());
            } finally {
                LocalNoteManager.deleteNote(STAMP);
                LocalNoteManager.deleteNote(RETRO);
                SpsUtil.clearState(RuntimeEnvironment.getApplication(), RETRO);
            }
        }
        private static void collect(View view, List<TextView> out) {
            if (view instanceof TextView && ((TextView) view).length() > 0) out.add((TextView) view);
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
