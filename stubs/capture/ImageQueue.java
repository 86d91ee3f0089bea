// Stand-in for CameraX's one-at-a-time image queue (camera-core capture pipeline) under an invented name.
package capture;

public class ImageQueue {
    public final Object lock = new Object();
    public QueuedImage inFlight;
    public QueuedImage pending;

    // starts an image, or keeps it pending while another is in flight
    public void submit(QueuedImage image) {
        synchronized (lock) {
            if (inFlight == null) {
                inFlight = image;
            } else {
                pending = image;
            }
        }
    }
}
