// Stand-in for media3's video renderer state (MediaCodecVideoRenderer's output surface and frame
// counters) under an invented name.
package media.video;

import android.view.Surface;

import app.relay.Tracker;

public class VideoOutputRenderer {
    public Surface outputSurface;
    public Tracker eventDispatcher;
    public boolean surfaceReported;
    public int droppedFrames;
    public int renderedFrames;

    public VideoOutputRenderer() {}

    /** Resets the dropped and rendered frame counts to the given values. */
    public void applyFrameCounts(int dropped, int rendered) {
        this.droppedFrames = dropped;
        this.renderedFrames = rendered;
    }
}
