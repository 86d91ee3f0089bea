// Stand-in for media3's VideoRendererEventListener.EventDispatcher renderedFirstFrame runnable under an
// invented name: tells the dispatcher's listener that the first frame reached the surface.
package media.video;

import android.view.Surface;

import app.relay.Tracker;

public class SurfaceEventRunnable implements Runnable {
    public final Tracker tracker;
    public final Surface surface;
    public final long renderTimeMs;
    public final int kind;

    public SurfaceEventRunnable(Tracker tracker, Surface surface, long renderTimeMs, int kind) {
        this.tracker = tracker;
        this.surface = surface;
        this.renderTimeMs = renderTimeMs;
        this.kind = kind;
    }

    @Override
    public void run() {
        Object listener = tracker.listener;
        if (listener instanceof FirstFrameListener) {
            ((FirstFrameListener) listener).onRenderedFirstFrame(surface, renderTimeMs);
        }
    }

    /** VideoRendererEventListener.onRenderedFirstFrame. */
    public interface FirstFrameListener {
        void onRenderedFirstFrame(Object output, long renderTimeMs);
    }
}
