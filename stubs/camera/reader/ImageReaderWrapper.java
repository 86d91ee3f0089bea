// Stand-in for CameraX's AndroidImageReaderProxy under an invented name: no camera behind it; each frame it hands out
// is a placeholder image of the reader's size (H.e0_2), and setting a listener announces one frame.
package camera.reader;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.Executor;

import androidx.camera.core.impl.I_2;
import androidx.camera.core.impl.J_2;

public class ImageReaderWrapper implements J_2 {
    public final int width;
    public final int height;
    public final int format;
    public final int maxImages;
    private Surface surface;
    private I_2 listener;
    private boolean closed;

    public ImageReaderWrapper(int width, int height, int format, int maxImages) {
        this.width = width;
        this.height = height;
        this.format = format;
        this.maxImages = maxImages;
    }

    @Override
    public synchronized H.V_2 acquireLatestImage() {
        return closed ? null : new Frame(width, height);
    }

    @Override
    public H.V_2 v() {
        return acquireLatestImage();
    }

    @Override
    public synchronized void close() {
        closed = true;
        if (surface != null) {
            surface.release();
        }
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public synchronized Surface getSurface() {
        if (surface == null) {
            SurfaceTexture texture = new SurfaceTexture(0);
            texture.setDefaultBufferSize(width, height);
            surface = new Surface(texture);
        }
        return surface;
    }

    @Override
    public int R() {
        return format;
    }

    @Override
    public int M() {
        return maxImages;
    }

    @Override
    public void F(I_2 listener, Executor executor) {
        synchronized (this) {
            this.listener = listener;
        }
        executor.execute(() -> {
            I_2 l;
            synchronized (this) {
                l = closed ? null : this.listener;
            }
            if (l != null) {
                l.b(this);
            }
        });
    }

    @Override
    public synchronized void z() {
        listener = null;
    }

    static final class Frame extends H.e0_2 implements camera.frame.CameraFrame {
        Frame(int width, int height) {
            super(width, height);
        }
    }
}
