// Stand-in for androidx.media3.common.Tracks.Group (media3) under an invented name: a track group and which
// of its tracks are selected.
package app.player;

public final class TrackGroupHolder {
    public final TrackGroupArray trackGroup;
    public final boolean[] selected;
    public final int length;
    public final int type;

    public TrackGroupHolder(TrackGroupArray trackGroup, boolean[] selected, int type) {
        this.trackGroup = trackGroup;
        this.selected = selected;
        this.length = trackGroup.length;
        this.type = type;
    }
}
