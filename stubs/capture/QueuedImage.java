// Stand-in for an image waiting in a CameraX capture queue (camera-core) under an invented name.
package capture;

public class QueuedImage {
    public final H.V_2 image;

    public QueuedImage(H.V_2 image) {
        this.image = image;
    }
}
