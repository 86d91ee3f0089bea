// Stand-in for androidx.camera.core.impl.ImageReaderProxy (CameraX, not served) under its minified name.
package androidx.camera.core.impl;

import android.view.Surface;

import java.util.concurrent.Executor;

public interface J_2 {
    H.V_2 acquireLatestImage();

    // acquires the next image
    H.V_2 v();

    void close();

    int getHeight();

    int getWidth();

    Surface getSurface();

    // image format
    int R();

    // max images
    int M();

    // sets the image-available listener
    void F(I_2 listener, Executor executor);

    // clears the image-available listener
    void z();
}
