// Stand-in for CameraX's SafeCloseImageReaderProxy (camera-core) under an invented name: an image reader that hands on to the reader it
// wraps and gives its listener itself as the source.
package app.core;

import android.view.Surface;

import java.util.concurrent.Executor;

import androidx.camera.core.impl.I_2;
import androidx.camera.core.impl.J_2;

public class Closeable2 implements J_2 {
    private boolean closed;
    public final J_2 reader;

    public Closeable2(J_2 reader) {
        this.reader = reader;
    }

    @Override
    public synchronized H.V_2 acquireLatestImage() {
        return closed ? null : reader.acquireLatestImage();
    }

    @Override
    public synchronized H.V_2 v() {
        return closed ? null : reader.v();
    }

    @Override
    public synchronized void close() {
        if (!closed) {
            closed = true;
            reader.close();
        }
    }

    @Override
    public int getHeight() {
        return reader.getHeight();
    }

    @Override
    public int getWidth() {
        return reader.getWidth();
    }

    @Override
    public Surface getSurface() {
        return reader.getSurface();
    }

    @Override
    public int R() {
        return reader.R();
    }

    @Override
    public int M() {
        return reader.M();
    }

    @Override
    public void F(I_2 listener, Executor executor) {
        reader.F(source -> listener.b(this), executor);
    }

    @Override
    public void z() {
        reader.z();
    }
}
