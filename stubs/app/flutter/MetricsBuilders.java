// Stand-in for MediaMetricsListener's event builders (media3) under an invented name: new platform metric
// event builders.
package app.flutter;

import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackStateEvent;

public final class MetricsBuilders {
    private MetricsBuilders() {
    }

    public static PlaybackErrorEvent.Builder newPlaybackBuilder() {
        return new PlaybackErrorEvent.Builder();
    }

    public static NetworkEvent.Builder newNetworkBuilder() {
        return new NetworkEvent.Builder();
    }

    public static PlaybackStateEvent.Builder newStateBuilder() {
        return new PlaybackStateEvent.Builder();
    }
}
