// Stand-in for media3 DefaultTrackSelector.VideoTrackInfo under an invented name: withinLimits = within the
// viewport/size limits, supported = within the renderer's capabilities, primaryValue = bitrate,
// secondaryValue = pixel count.
package tracks;

import com.google.common.collect.ComparisonChain;

public class PreferredTrack {
    public final boolean withinLimits;
    public final boolean supported;
    public final int primaryValue;
    public final int secondaryValue;

    public PreferredTrack(boolean withinLimits, boolean supported, int primaryValue, int secondaryValue) {
        this.withinLimits = withinLimits;
        this.supported = supported;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
    }

    /** compareNonQualityPreferences: supported tracks first, then tracks within the limits. */
    public static int compareByPreference(PreferredTrack first, PreferredTrack second) {
        return ComparisonChain.start()
                .compareFalseFirst(first.supported, second.supported)
                .compareFalseFirst(first.withinLimits, second.withinLimits)
                .result();
    }
}
