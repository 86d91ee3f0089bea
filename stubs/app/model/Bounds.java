// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package app.model;

public class Bounds {
    public Bounds() {}
    /**
     * media3's DefaultTrackSelector.VideoTrackInfo: one video track of a group, with the parameters, its format
     * support, the selected types and whether it fits the viewport limit.
     */
    public Bounds(int rendererIndex, app.player.TrackGroupArray trackGroup, int trackIndex, SizeRequest parameters,
                  int formatSupport, int selectionFlags, boolean withinViewportLimit) {
        this.rendererIndex = rendererIndex;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.formatSupport = formatSupport;
        this.selectionFlags = selectionFlags;
        this.withinViewportLimit = withinViewportLimit;
    }

    public int rendererIndex;
    public app.player.TrackGroupArray trackGroup;
    public int trackIndex;
    public SizeRequest parameters;
    public int formatSupport;
    public int selectionFlags;
    public boolean withinViewportLimit;
}
