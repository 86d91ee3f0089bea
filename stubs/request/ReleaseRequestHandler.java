// Stand-in for media3's Tracks under an invented name, as a track selection result carries it: the groups of
// tracks the selection saw; hands on to the real Tracks.
package request;

import androidx.media3.common.Tracks;

public final class ReleaseRequestHandler {
    public final Tracks tracks;

    public ReleaseRequestHandler(Tracks tracks) {
        this.tracks = tracks;
    }

    public boolean isEmpty() {
        return tracks.isEmpty();
    }
}
