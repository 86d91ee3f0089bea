/*
 * Completion callback bound to one MediaPlayer: when playback ends it stops that player. Mode 0
 * first passes a plain message to d_2.a, and other modes pass one tagged with
 * SoundPlayerHolder.playCount.
 */
package app.guide.collect;

import android.media.MediaPlayer;

import anet.channel.l_2;

import zf.d_2;

public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {

    public final int mode;
    public final MediaPlayer player;

    public MediaCompletionListener(MediaPlayer mediaPlayer, int i) {
        this.mode = i;
        this.player = mediaPlayer;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        switch (mode) {
            case 0:
                d_2.a.a("Media player complete");
                // Stops the player captured at construction, not the mediaPlayer argument.
                this.player.stop();
                return;
            default:
                d_2.a.a(l_2.j("[", SoundPlayerHolder.playCount, "]Media player complete"));
                this.player.stop();
                return;
        }
    }
}
