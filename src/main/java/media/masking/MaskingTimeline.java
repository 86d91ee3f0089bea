/*
 * Wraps a timeline so that the stored realPeriodUid is reported as placeholderUid and the stored
 * realWindowUid as Window.SINGLE_WINDOW_UID, while period lookups by placeholderUid are redirected
 * to realPeriodUid. When realPeriodUid is null, placeholderUid lookups go through unchanged.
 */
package media.masking;

import androidx.media3.common.Timeline.Period;
import androidx.media3.common.Timeline;
import androidx.media3.common.Timeline.Window;

import app.dispatch2.AndroidVersion;

import java.util.Objects;

/**
 * A {@link ForwardingTimeline} that replaces the given window and period UIDs with placeholder UIDs.
 */
public final class MaskingTimeline extends ForwardingTimeline {

    /** The placeholder period UID that stands in for the masked period UID. */
    public static final Object placeholderUid = new Object();

    public final Object realWindowUid;
    public final Object realPeriodUid;

    public MaskingTimeline(
            Timeline timeline, Object maskWindowUid, Object maskPeriodUid) {
        super(timeline);
        this.realWindowUid = maskWindowUid;
        this.realPeriodUid = maskPeriodUid;
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        Timeline timeline = this.timeline;
        return timeline.getIndexOfPeriod(
                placeholderUid.equals(uid) && this.realPeriodUid != null ? this.realPeriodUid : uid);
    }

    @Override
    public Period getPeriod(int periodIndex, Period period, boolean setIds) {
        timeline.getPeriod(periodIndex, period, setIds);
        Object periodUid = period.uid;
        Object periodUid2 = periodUid;
        if (Objects.equals(periodUid, this.realPeriodUid) && setIds) {
            periodUid = placeholderUid;
            periodUid2 = periodUid;
        }
        period.uid = periodUid2;
        return period;
    }

    @Override
    public Object getUidOfPeriod(int periodIndex) {
        Object uidOfPeriod = this.timeline.getUidOfPeriod(periodIndex);
        int i = AndroidVersion.sdkInt;
        return Objects.equals(uidOfPeriod, this.realPeriodUid) ? placeholderUid : uidOfPeriod;
    }

    @Override
    public Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
        timeline.getWindow(windowIndex, window, defaultPositionProjectionUs);
        Object windowUid = window.uid;
        Object windowUid2 = windowUid;
        if (Objects.equals(windowUid, this.realWindowUid)) {
            windowUid = Window.SINGLE_WINDOW_UID;
            windowUid2 = windowUid;
        }
        window.uid = windowUid2;
        return window;
    }
}
