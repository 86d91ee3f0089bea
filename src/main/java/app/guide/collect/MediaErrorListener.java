/*
 * Reports what and extra with the current playCount, then returns true, so MediaPlayer treats the
 * error as handled and skips the completion callback.
 */
package app.guide.collect;

import android.media.MediaPlayer;

import zf.d_2;

public final class MediaErrorListener implements MediaPlayer.OnErrorListener {
    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        d_2.a.a("[" + SoundPlayerHolder.playCount + "]Media player onError: what = " + what + ", extra = " + extra + " ");
        return true;
    }
}
