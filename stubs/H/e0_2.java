// Stand-in for CameraX's ImageProxy class (androidx.camera.core, minified "e0_2"): a placeholder frame of the requested size,
// one solid grey luma plane; no camera is read.
package H;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class e0_2 implements V_2 {
    public final int g;
    public final int f;
    public final ByteBuffer a;
    public boolean closed;

    public e0_2(int width, int height) {
        this.g = width;
        this.f = height;
        byte[] pixels = new byte[width * height];
        Arrays.fill(pixels, (byte) 0x80);
        this.a = ByteBuffer.wrap(pixels);
    }

    @Override
    public int getWidth() {
        return g;
    }

    @Override
    public int getHeight() {
        return f;
    }

    @Override
    public void close() {
        closed = true;
    }
}
