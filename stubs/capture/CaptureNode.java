// Stand-in for CameraX's CaptureNode (camera-core capture pipeline) under an invented name: holds a reader it releases.
package capture;

import androidx.camera.core.impl.J_2;

public class CaptureNode {
    public J_2 reader;

    public void release() {
        if (reader != null) {
            reader.close();
            reader = null;
        }
    }
}
