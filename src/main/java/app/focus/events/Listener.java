package app.focus.events;

import android.media.MediaPlayer;

/**
 * The audio source a player plays: it points a MediaPlayer at its data.
 */
public interface Listener {
    void applyTo(MediaPlayer player);
}
