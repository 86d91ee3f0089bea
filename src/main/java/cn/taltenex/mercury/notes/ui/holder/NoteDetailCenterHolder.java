/*
 * Chooses between the normal and subtitle center holders by the note's hasSubtitle result; both
 * are built over parts of the activity binding and share one listener. updateOnce shows the chosen
 * holder's content layout, hides the other and fills it, while the time and completion updates go
 * to the same choice.
 */
package cn.taltenex.mercury.notes.ui.holder;

import android.app.Activity;
import android.view.View;

import app.glasses.layout.ActivityNoteDetailBinding;

import cn.taltenex.mercury.notes.ui.util.MediaPlayerHelper;
import cn.taltenex.mercury.record.data.note.LocalNoteItem;

public class NoteDetailCenterHolder {
    private final ActivityNoteDetailBinding activityBinding;
    private final NoteDetailCenterNormalHolder normalHolder;
    private final NoteDetailCenterSubtitleHolder subtitleHolder;

    public NoteDetailCenterHolder(Activity activity, ActivityNoteDetailBinding activityNoteDetailBinding, NoteDetailCenterListener listener) {
        this.activityBinding = activityNoteDetailBinding;
        this.normalHolder = new NoteDetailCenterNormalHolder(activity, activityNoteDetailBinding.normalContent, listener);
        this.subtitleHolder = new NoteDetailCenterSubtitleHolder(activity, activityNoteDetailBinding.subtitleContent, listener);
    }

    /**
     * After this call exactly one of the two content layouts is visible; updateByTime repeats the
     * hasSubtitle test, so both reach the same holder while that result stays the same.
     */
    public void updateOnce(LocalNoteItem payload) {
        if(payload.hasSubtitle()) {
            activityBinding.normalContent.contentLayout.setVisibility(View.GONE);
            activityBinding.subtitleContent.contentLayout.setVisibility(View.VISIBLE);
            subtitleHolder.updateOnce(payload);
        } else {
            activityBinding.normalContent.contentLayout.setVisibility(View.VISIBLE);
            activityBinding.subtitleContent.contentLayout.setVisibility(View.GONE);
            normalHolder.updateOnce(payload);
        }
    }

    public void updateByTime(LocalNoteItem payload, MediaPlayerHelper mediaPlayerHelper) {

        if(payload.hasSubtitle()) {
            subtitleHolder.updateByTime(mediaPlayerHelper);
        } else {
            normalHolder.updateByTime(mediaPlayerHelper);
        }

    }

    public void updatePlayComplete(LocalNoteItem payloadNote, MediaPlayerHelper mediaPlayerHelper) {

        // Completion is passed only to the normal holder; with subtitles nothing is done.
        if(!payloadNote.hasSubtitle()) {
            normalHolder.updatePlayComplete(mediaPlayerHelper);
        }

    }

}
