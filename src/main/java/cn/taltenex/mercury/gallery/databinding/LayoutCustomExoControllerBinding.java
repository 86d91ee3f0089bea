/*
 * Binds a video controller layout: a LinearLayout root with position and duration TextViews, play,
 * pause and voice ImageButtons, and a media3 DefaultTimeBar. inflate inflates without attaching,
 * optionally adds the root to the parent, and calls bind. bind resolves six ids in order and
 * builds the binding only when every one is found; otherwise it throws NullPointerException naming
 * the first missing id.
 */
package cn.taltenex.mercury.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.media3.ui.DefaultTimeBar;

import cn.taltenex.mercury.gallery.R;

import misc.ViewFinder;

import q4.a_2;

public final class LayoutCustomExoControllerBinding implements a_2 {
    public final TextView exoDuration;
    public final ImageButton exoPause;
    public final ImageButton exoPlay;
    public final TextView exoPosition;
    /**
     * DefaultTimeBar comes from androidx.media3.ui, so the view under exo_progress must be that
     * class for the cast in bind to succeed.
     */
    public final DefaultTimeBar exoProgress;
    private final LinearLayout rootView;
    public final ImageButton videoVoice;

    public static LayoutCustomExoControllerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutCustomExoControllerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(R.layout.layout_custom_exo_controller, parent, false);
        if (attachToRoot) {
            // Needs a non-null parent when attachToRoot is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private LayoutCustomExoControllerBinding(LinearLayout rootView, TextView exoDuration, ImageButton exoPause, ImageButton exoPlay, TextView exoPosition, DefaultTimeBar exoProgress, ImageButton videoVoice) {
        this.rootView = rootView;
        this.exoDuration = exoDuration;
        this.exoPause = exoPause;
        this.exoPlay = exoPlay;
        this.exoPosition = exoPosition;
        this.exoProgress = exoProgress;
        this.videoVoice = videoVoice;
    }

    // id holds the first child id that could not be found, for the error message.
    public static LayoutCustomExoControllerBinding bind(View rootView) {
        int id = R.id.exo_duration;
        // These lookups pass the R.id constant directly rather than id, but id is set to the same
        // constant just before, so a failure still reports the right name.
        TextView exoDuration = (TextView) ViewFinder.find(R.id.exo_duration, rootView);
        if (exoDuration != null) {
            id = R.id.exo_pause;
            ImageButton exoPause = (ImageButton) ViewFinder.find(R.id.exo_pause, rootView);
            if (exoPause != null) {
                id = R.id.exo_play;
                ImageButton exoPlay = (ImageButton) ViewFinder.find(R.id.exo_play, rootView);
                if (exoPlay != null) {
                    id = R.id.exo_position;
                    TextView exoPosition = (TextView) ViewFinder.find(R.id.exo_position, rootView);
                    if (exoPosition != null) {
                        id = R.id.exo_progress;
                        DefaultTimeBar exoProgress = (DefaultTimeBar) ViewFinder.find(R.id.exo_progress, rootView);
                        if (exoProgress != null) {
                            id = R.id.video_voice;
                            // video_voice is the only lookup that reads the id variable. It comes
                            // last, so it is reported only when the five exo_ views were all
                            // found.
                            ImageButton videoVoice = (ImageButton) ViewFinder.find(id, rootView);
                            if (videoVoice != null) {
                                // The root cast throws ClassCastException unless the layout root
                                // is a LinearLayout.
                                return new LayoutCustomExoControllerBinding((LinearLayout) rootView, exoDuration, exoPause, exoPlay, exoPosition, exoProgress, videoVoice);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
