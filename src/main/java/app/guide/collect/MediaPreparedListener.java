/*
 * Prepared callback that only passes a message tagged with SoundPlayerHolder.playCount to d_2.a;
 * it does not start playback.
 */
package app.guide.collect;

import android.media.MediaPlayer;

import anet.channel.l_2;

import zf.d_2;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        d_2.a.a(l_2.j("[", SoundPlayerHolder.playCount, "]Media player Prepared"));
    }
}
