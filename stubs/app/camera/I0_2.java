// Stand-in for CameraX's ZslControlImpl (camera-camera2) under its minified name: keeps the latest images in a small ring.
package app.camera;

import java.util.ArrayDeque;

public class I0_2 {
    public final ImageRing b = new ImageRing(3);

    // A ring of images: adding to a full ring closes the oldest.
    public static final class ImageRing {
        public final int capacity;
        public final ArrayDeque<H.V_2> images = new ArrayDeque();

        public ImageRing(int capacity) {
            this.capacity = capacity;
        }

        public synchronized void i(H.V_2 image) {
            if (images.size() >= capacity) {
                images.removeFirst().close();
            }
            images.addLast(image);
        }
    }
}
