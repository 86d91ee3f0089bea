// Stand-in for CameraX's capture session / camera control (camera-camera2) under the name this package uses: a mode,
// the session config with its event listener, result listeners, and session updates numbered in order.
package app.camera;

import android.hardware.camera2.TotalCaptureResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CaptureSession {
    public int mode;
    public final SessionConfig sessionConfig = new SessionConfig();
    public final List<o> resultListeners = new ArrayList();
    public final List<SessionEvent> eventListeners = new ArrayList();
    public long updateId;

    public synchronized void register(o listener) {
        resultListeners.add(listener);
    }

    public synchronized void register(SessionEvent listener) {
        if (listener != null) {
            eventListeners.add(listener);
        }
    }

    // applies the session config again; returns the id the update is tagged with
    public synchronized long updateSession() {
        return ++updateId;
    }

    // hands a capture result to the listeners; a listener that matched it is removed
    public synchronized void onCaptureCompleted(TotalCaptureResult result) {
        Iterator<o> iterator = resultListeners.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().a(result)) {
                iterator.remove();
            }
        }
    }

    public static final class SessionConfig {
        public Object event;
    }
}
