// Stand-in for a MediaMetricsListener helper (media3) under an invented name: the DRM type of the playback.
package app.flutter;

import android.media.metrics.PlaybackMetrics;

public final class MetricsHelper {
    private MetricsHelper() {
    }

    public static void setDrmType(PlaybackMetrics.Builder builder, int drmType) {
        builder.setDrmType(drmType);
    }
}
