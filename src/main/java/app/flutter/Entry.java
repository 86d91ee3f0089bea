package app.flutter;

import app.player.PeriodId;

/**
 * One playback session of the session manager: its key, the window it plays, and whether it is
 * active or finished.
 */
public class Entry {
    public final String key;
    public final long windowSequenceNumber;
    public final Object periodUid;
    public boolean isActive;
    public boolean finished;

    public Entry(String key, long windowSequenceNumber, Object periodUid) {
        this.key = key;
        this.windowSequenceNumber = windowSequenceNumber;
        this.periodUid = periodUid;
    }

    /** tryResolvingToNewTimeline: true while the session's period still exists in the new timeline. */
    public boolean isPeriodChanged(PeriodId oldTimeline, PeriodId newTimeline) {
        if (newTimeline == null || newTimeline.timeline == null) {
            return false;
        }
        return periodUid == null || newTimeline.timeline.getIndexOfPeriod(periodUid) != -1;
    }

    /** isFinishedAtEventTime: the event happened in a later window than this session's. */
    public boolean matches(StateSnapshot snapshot) {
        media.masking.B_2 id = snapshot.primaryCallback;
        return id != null && id.windowSequenceNumber > windowSequenceNumber;
    }
}
