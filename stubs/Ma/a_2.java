// Stand-in for ML Kit's InputImage (com.google.mlkit.vision.common.InputImage) under its minified name (R8);
// ML Kit is not served: a plain holder of the bitmap or the camera image planes.
package Ma;

import android.graphics.Bitmap;
import android.media.Image;

public class a_2 {
    /** The bitmap, when the image was made from one (format -1). */
    public Bitmap a;
    public Image.Plane[] planes;
    public int c;
    public int d;
    public int f;

    /** The planes of a camera image. */
    public Image.Plane[] a() {
        return planes;
    }
}
