package app.flutter;

import java.util.LinkedHashMap;
import java.util.UUID;

import app.player.PeriodId;
import media.masking.MediaPeriodId;

/**
 * The playback sessions by key, the active one, the current timeline and the metrics holder told
 * when a session finishes.
 */
public class ItemBucket {
    public StateHolder owner;
    public PeriodId currentPeriod;
    public final LinkedHashMap entries = new LinkedHashMap();
    public String activeId;

    /** getSessionForMediaPeriodId: the key of the session of that period, made when there is none. */
    @SuppressWarnings("unchecked")
    public synchronized String keyFor(PeriodId timeline, MediaPeriodId mediaPeriodId) {
        for (Object value : entries.values()) {
            Entry entry = (Entry) value;
            if (entry.windowSequenceNumber == mediaPeriodId.windowSequenceNumber) {
                return entry.key;
            }
        }
        Entry entry = new Entry(UUID.randomUUID().toString(), mediaPeriodId.windowSequenceNumber, mediaPeriodId.periodUid);
        entries.put(entry.key, entry);
        return entry.key;
    }

    /** updateSessions: the event's period gets a session, which becomes the active one. */
    public synchronized void update(StateSnapshot snapshot) {
        if (snapshot.primaryCallback == null) {
            return;
        }
        String key = keyFor(snapshot.primaryInfo, snapshot.primaryCallback);
        Entry entry = (Entry) entries.get(key);
        if (!entry.isActive) {
            entry.isActive = true;
        }
        activeId = key;
    }

    /** updateSessionsWithDiscontinuity and the like: the event's period gets a session. */
    public synchronized void insert(StateSnapshot snapshot) {
        update(snapshot);
    }

    /** The active session ends. */
    public synchronized void detach(Entry entry) {
        entry.finished = true;
        if (entry.key.equals(activeId)) {
            activeId = null;
        }
    }
}
