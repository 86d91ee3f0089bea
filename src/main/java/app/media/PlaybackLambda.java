package app.media;

import android.media.MediaPlayer;

import app.ui2.VoiceFragment;

/**
 * End of a voice sample played by VoiceFragment (kind 3): the fragment no longer counts as
 * playing, so the next tap on the same sample starts it again.
 */
public final class PlaybackLambda implements MediaPlayer.OnCompletionListener {
    public final Object owner;
    public final int kind;

    public PlaybackLambda(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        ((VoiceFragment) this.owner).isPlaying = false;
    }
}
