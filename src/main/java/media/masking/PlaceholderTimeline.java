/*
 * A single-window, single-period timeline used before real data exists. It knows only the
 * MediaItem and reports placeholderUid as its one period uid, so MaskingTimeline and
 * MaskingMediaSource can map that uid later.
 */
package media.masking;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline.Period;
import androidx.media3.common.Timeline;
import androidx.media3.common.Timeline.Window;

/**
 * A timeline with one dynamic window with a period of indeterminate duration.
 */
public final class PlaceholderTimeline extends Timeline {
    public final MediaItem mediaItem;

    public PlaceholderTimeline(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        // Compares by identity, so only the shared placeholderUid object gives index 0.
        return uid == MaskingTimeline.placeholderUid ? 0 : -1;
    }

    @Override
    public Window getWindow(int windowIndex, Window out, long defaultPositionProjectionUs) {
        Object windowUid = Window.SINGLE_WINDOW_UID;
        // Marks the window dynamic and not seekable with default position 0, and leaves the times
        // and duration at -9223372036854775807.
        out.set(
                windowUid,
                this.mediaItem,
                null,
                -9223372036854775807L,
                -9223372036854775807L,
                -9223372036854775807L,
                false,
                true,
                null,
                0L,
                -9223372036854775807L,
                0,
                0,
                0L);
        out.isPlaceholder = true;
        return out;
    }

    @Override
    public int getWindowCount() {
        return 1;
    }

    @Override
    public Period getPeriod(int periodIndex, Period out, boolean setIds) {
        // Uid and id are filled only when setIds is true; the duration uses the same
        // -9223372036854775807 value, which updatePendingPeriodPosition skips when clamping.
        out.set(
                setIds ? Integer.valueOf(0) : null,
                setIds ? MaskingTimeline.placeholderUid : null,
                /* windowIndex= */ 0,
                /* durationUs= */ -9223372036854775807L,
                /* positionInWindowUs= */ 0,
                AdPlaybackState.NONE,
                /* isPlaceholder= */ true);
        return out;
    }

    @Override
    public int getPeriodCount() {
        return 1;
    }

    @Override
    public Object getUidOfPeriod(int periodIndex) {
        return MaskingTimeline.placeholderUid;
    }
}
