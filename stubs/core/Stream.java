// Stand-in for CameraX's ImageReaderProxy wrapper (MetadataImageReader) (camera-core) under an invented name: an image reader that hands on to the reader it
// wraps and gives its listener itself as the source.
package core;

import android.view.Surface;

import java.util.concurrent.Executor;

import androidx.camera.core.impl.I_2;
import androidx.camera.core.impl.J_2;

public class Stream implements J_2 {
    public final J_2 reader;

    public Stream(J_2 reader) {
        this.reader = reader;
    }

    @Override
    public H.V_2 acquireLatestImage() {
        return reader.acquireLatestImage();
    }

    @Override
    public H.V_2 v() {
        return reader.v();
    }

    @Override
    public void close() {
        reader.close();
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
