// Stand-in for androidx.media3.exoplayer.source.TimelineWithUpdatedMediaItem (media3) under its minified
// package: the wrapped timeline with every window showing the updated media item; hands on to the real class.
package U2;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.TimelineWithUpdatedMediaItem;

public final class MediaItemTimeline extends media.masking.ForwardingTimeline {
    private final TimelineWithUpdatedMediaItem real;

    public MediaItemTimeline(Timeline timeline, MediaItem mediaItem) {
        super(timeline);
        this.real = new TimelineWithUpdatedMediaItem(timeline, mediaItem);
    }

    @Override
    public Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
        return real.getWindow(windowIndex, window, defaultPositionProjectionUs);
    }
}
