/*
 * Runs the note detail bottom bar: play, skip, seek, transcribe and AI controls. The constructor
 * gives six controls one shared click listener, which handleControlClick routes by comparing the
 * clicked view with each binding field, and forwards user drags of the seek bar to onSeek. The
 * other methods push state in: play or pause icon, transcribe button versus transforming
 * indicator, play bar visibility, and times and progress read from a MediaPlayerHelper.
 */
package cn.taltenex.mercury.notes.ui.holder;

import android.view.View;
import android.widget.SeekBar;

import app.glasses.layout.NoteBottomController;

import cn.taltenex.mercury.R;
import cn.taltenex.mercury.notes.analytics.AnalyticsRecordEventHelper;
import cn.taltenex.mercury.notes.analytics.RecordTypeString;
import cn.taltenex.mercury.notes.ui.util.MediaPlayerHelper;
import cn.taltenex.mercury.record.data.note.LocalNoteItem;
import cn.taltenex.mercury.record.util.LanguageUtil;

public class NoteDetailBottomHolder {
    private final NoteBottomController binding;
    private final BottomOpListener listener;
    private final LocalNoteItem noteItem;

    /**
     * Host callbacks; onSeek gets the raw seek bar progress, which is on the scale updateDuration
     * sets from MediaPlayerHelper.getDuration().
     */
    public interface BottomOpListener {
        void onClickAI();

        void onClickForward();

        void onClickBackward();

        void onClickPlayPause();

        void onClickToText();

        void onSeek(int i);
    }

    public NoteDetailBottomHolder(NoteBottomController noteBottomController, BottomOpListener operationListener, LocalNoteItem localNoteItem) {
        this.noteItem = localNoteItem;
        this.binding = noteBottomController;
        this.listener = operationListener;
        View.OnClickListener clickListener = view -> handleControlClick(noteBottomController, localNoteItem, operationListener, view);
        noteBottomController.toTextButton.setOnClickListener(clickListener);
        noteBottomController.transformingView.setOnClickListener(clickListener);
        noteBottomController.aiButton.setOnClickListener(clickListener);
        noteBottomController.backwardButton.setOnClickListener(clickListener);
        noteBottomController.forwardButton.setOnClickListener(clickListener);
        noteBottomController.playPauseButton.setOnClickListener(clickListener);
        // Only changes made by the user reach onSeek; setProgress from updateDuration reports
        // fromUser as false, so programmatic updates do not loop back into a seek.
        SeekBar.OnSeekBarChangeListener log2 = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    listener.onSeek(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        };
        this.binding.seekBar.setOnSeekBarChangeListener(log2);
    }

    /** A control's click as the merged click listener (app.list.adapter.ItemClickListener) makes it. */
    public static void onControlClick(NoteBottomController noteBottomController, LocalNoteItem localNoteItem, BottomOpListener bottomOpListener, View view) {
        // Same routing as the constructor's listener, for callers that hold no instance.
        handleControlClick(noteBottomController, localNoteItem, bottomOpListener, view);
    }

    /**
     * Views are matched by identity in order; a view matching none of the six does nothing. Both
     * the transcribe button and the transforming view lead to onClickToText, but only the button
     * logs the details_transcribe event, and the AI button logs ai_summary. Each event carries the
     * record type string derived from metaData.type.
     */
    private static void handleControlClick(NoteBottomController noteBottomController, LocalNoteItem localNoteItem, BottomOpListener bottomOpListener, View view) {
        if (view == noteBottomController.toTextButton) {
            AnalyticsRecordEventHelper.INSTANCE.logClickEvent("details_transcribe", RecordTypeString.INSTANCE.getRecordTypeStr(localNoteItem.metaData.type));
            bottomOpListener.onClickToText();
        } else if (view == noteBottomController.transformingView) {
            bottomOpListener.onClickToText();
        } else if (view == noteBottomController.aiButton) {
            AnalyticsRecordEventHelper.INSTANCE.logClickEvent("ai_summary", RecordTypeString.INSTANCE.getRecordTypeStr(localNoteItem.metaData.type));
            bottomOpListener.onClickAI();
        } else if (view == noteBottomController.backwardButton) {
            bottomOpListener.onClickBackward();
        } else if (view == noteBottomController.forwardButton) {
            bottomOpListener.onClickForward();
        } else if (view == noteBottomController.playPauseButton) {
            bottomOpListener.onClickPlayPause();
        }
    }

    /**
     * true means playback is running, so the pause icon is shown; false shows the play icon.
     */
    public void showPlayIcon(boolean isPlaying) {
        if (isPlaying) {
            binding.playPauseButton.setImageResource(R.drawable.ic_note_pause);
        } else {
            binding.playPauseButton.setImageResource(R.drawable.ic_note_play);
        }
    }

    /**
     * The transcribe button and the transforming view are shown one at a time; here the button
     * carries the default transcribe label.
     */
    public void showToTextNone() {
        binding.toTextButton.setVisibility(View.VISIBLE);
        binding.transformingView.setVisibility(View.GONE);
        binding.toTextLabel.setText(R.string.view_title_transcribe);
    }

    /**
     * Labels the transcribe button with the name LanguageUtil gives for the language code.
     */
    public void showToTextLanguage(int language) {
        binding.toTextButton.setVisibility(View.VISIBLE);
        binding.transformingView.setVisibility(View.GONE);
        String languageStr = LanguageUtil.INSTANCE.languageToString(language);
        binding.toTextLabel.setText(languageStr);
    }

    public void showTransforming() {
        binding.toTextButton.setVisibility(View.GONE);
        binding.transformingView.setVisibility(View.VISIBLE);
    }

    public void showPlayBar(boolean visible) {
        if (visible) {
            binding.playBar.setVisibility(View.VISIBLE);
            return;
        }
        binding.playBar.setVisibility(View.GONE);
    }

    /**
     * The max is set before the progress so the new position is not clamped to an older, smaller
     * max. For example, duration 90000 and current 30000 put the thumb one third along.
     */
    public void updateDuration(MediaPlayerHelper mediaPlayerHelper) {
        String currTime = mediaPlayerHelper.getCurrentText();
        String durationText = mediaPlayerHelper.getDurationText();
        int curr = mediaPlayerHelper.getCurrent();
        int duration = mediaPlayerHelper.getDuration();
        binding.currentTimeText.setText(currTime);
        binding.durationTimeText.setText(durationText);
        binding.seekBar.setMax(duration);
        binding.seekBar.setProgress(curr);
    }

    /**
     * Both time labels show the duration text, so at the end they read alike; the seek bar still
     * takes the player's current position.
     */
    public void updateDurationEnd(MediaPlayerHelper mediaPlayerHelper) {
        String endTime = mediaPlayerHelper.getDurationText();
        String durationText = mediaPlayerHelper.getDurationText();
        int curr = mediaPlayerHelper.getCurrent();
        int duration = mediaPlayerHelper.getDuration();
        binding.currentTimeText.setText(endTime);
        binding.durationTimeText.setText(durationText);
        binding.seekBar.setMax(duration);
        binding.seekBar.setProgress(curr);
    }
}
