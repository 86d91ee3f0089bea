package app.focus.dispatch;

import android.media.SoundPool;

import java.util.HashMap;
import java.util.List;

/**
 * One SoundPool and what it is loading: the sound ids handed out by load() and the players waiting
 * for each of them.
 */
public final class SoundPoolEntry {
    public final SoundPool pool;
    public final HashMap<Integer, List<Object>> pendingPlayers = new HashMap<>();

    public SoundPoolEntry(SoundPool pool) {
        this.pool = pool;
    }
}
