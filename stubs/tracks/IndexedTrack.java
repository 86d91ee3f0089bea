// Stand-in for media3 DefaultTrackSelector.TrackInfo under an invented name: index = the track's index in
// its group.
package tracks;

public class IndexedTrack {
    public final int index;

    public IndexedTrack(int index) {
        this.index = index;
    }
}
