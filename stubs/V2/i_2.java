// Stand-in for the private state of media3's MediaMetricsListener (androidx.media3.exoplayer.analytics)
// under its minified name (R8): the counters and pending values merged listener events write.
package V2;

import androidx.media3.common.PlaybackException;

public final class i_2 {
    public int x;
    public int y;
    public PlaybackException n;
    public int v;
}
