// Stand-in for CameraX's ImageProxy.PlaneProxy (camera-core) under an invented name: one plane of an image.
package support;

import java.nio.ByteBuffer;

public interface Adaptable {
    int getRowStride2();

    int getPixelStride2();

    ByteBuffer getPlaneBuffer();
}
