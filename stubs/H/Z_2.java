// Stand-in for androidx.camera.core.MetadataImageReader (CameraX, not served) under its minified name:
// a = its lock, c = the count of images not yet acquired, d(reader) = imageIncoming (takes those images in).
package H;

import androidx.camera.core.impl.J_2;

import java.util.ArrayDeque;

public class Z_2 {
    public final Object a = new Object();
    public int c;
    public final ArrayDeque<V_2> images = new ArrayDeque<>();

    public void d(J_2 reader) {
        synchronized (a) {
            while (c > 0) {
                V_2 image;
                try {
                    image = reader.v();
                } catch (IllegalStateException e) {
                    image = null;
                }
                if (image == null) {
                    return;
                }
                c--;
                // keeps at most the reader's max images; the oldest is closed to make room
                if (images.size() >= Math.max(1, reader.M())) {
                    images.removeFirst().close();
                }
                images.addLast(image);
            }
        }
    }
}
