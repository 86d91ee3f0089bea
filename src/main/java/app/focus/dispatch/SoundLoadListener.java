package app.focus.dispatch;

import android.media.SoundPool;

import java.util.List;

import app.ui.input.CodecViewHolder;

/**
 * Told when a sound of an entry's pool has loaded: the players that waited for it are marked
 * prepared (and start if asked to play meanwhile).
 */
public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    public final CodecViewHolder owner;
    public final SoundPoolEntry entry;

    public SoundLoadListener(CodecViewHolder owner, SoundPoolEntry entry) {
        this.owner = owner;
        this.entry = entry;
    }

    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        List<Object> waiting;
        synchronized (entry.pendingPlayers) {
            waiting = entry.pendingPlayers.remove(sampleId);
        }
        if (waiting == null || status != 0) {
            return;
        }
        for (Object player : waiting) {
            if (player instanceof PlayerEvents) {
                PlayerEvents events = (PlayerEvents) player;
                events.running = true;
                if (events.started && !events.stopped) {
                    soundPool.play(sampleId, 1f, 1f, 0, 0, 1f);
                }
            }
        }
    }
}
