/*
 * Binds the video toolbar include layout, a LinearLayout root carrying play/pause and voice
 * ImageButtons, a SeekBar and two time TextViews. bind is the only path to the private
 * constructor: it resolves the five ids in a fixed order, and any id that yields null ends the
 * chain and raises a NullPointerException naming that id. The inflate overloads only inflate the
 * layout, optionally attach it, and defer to bind.
 */
package cn.taltenex.mercury.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.taltenex.mercury.gallery.R;

import misc.ViewFinder;

import q4.a_2;

public final class IncludeVideoToolbarBinding implements a_2 {
    private final LinearLayout rootView;
    public final ImageButton videoPlayPause;
    public final SeekBar videoSeekbar;
    public final TextView videoTimeOver;
    public final TextView videoTimeTotal;
    public final ImageButton videoVoice;

    public static IncludeVideoToolbarBinding inflate(LayoutInflater inflater) {
        // No parent means no layout params from a container and no attaching.
        return inflate(inflater, null, false);
    }

    public static IncludeVideoToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // attachToRoot is kept out of this call so the returned view is the layout root that bind
        // expects; with true the inflater would return the parent.
        View root = inflater.inflate(R.layout.include_video_toolbar, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private IncludeVideoToolbarBinding(LinearLayout rootView, ImageButton videoPlayPause, SeekBar videoSeekbar, TextView videoTimeOver, TextView videoTimeTotal, ImageButton videoVoice) {
        this.rootView = rootView;
        this.videoPlayPause = videoPlayPause;
        this.videoSeekbar = videoSeekbar;
        this.videoTimeOver = videoTimeOver;
        this.videoTimeTotal = videoTimeTotal;
        this.videoVoice = videoVoice;
    }

    // id holds the first child id that could not be found, for the error message.
    public static IncludeVideoToolbarBinding bind(View rootView) {
        // The order is play/pause, seekbar, time over, time total, voice; when several are absent,
        // the earliest in this order is the one reported.
        int id = R.id.video_play_pause;
        ImageButton videoPlayPause = (ImageButton) ViewFinder.find(id, rootView);
        if (videoPlayPause != null) {
            id = R.id.video_seekbar;
            SeekBar videoSeekbar = (SeekBar) ViewFinder.find(id, rootView);
            if (videoSeekbar != null) {
                id = R.id.video_time_over;
                TextView videoTimeOver = (TextView) ViewFinder.find(id, rootView);
                if (videoTimeOver != null) {
                    id = R.id.video_time_total;
                    TextView videoTimeTotal = (TextView) ViewFinder.find(id, rootView);
                    if (videoTimeTotal != null) {
                        id = R.id.video_voice;
                        ImageButton videoVoice = (ImageButton) ViewFinder.find(id, rootView);
                        if (videoVoice != null) {
                            // Reached only after all five lookups are non-null; the root must be a
                            // LinearLayout or the cast throws ClassCastException.
                            return new IncludeVideoToolbarBinding((LinearLayout) rootView, videoPlayPause, videoSeekbar, videoTimeOver, videoTimeTotal, videoVoice);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
