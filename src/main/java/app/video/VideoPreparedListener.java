package app.video;

import android.media.MediaPlayer;

/**
 * Prepared listener of a guide page's video (GuideCompleteFragment builds it with mode 2): the
 * clip repeats once it is started.
 */
public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final Object target;
    public final int mode;

    public VideoPreparedListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        player.setLooping(true);
    }
}
