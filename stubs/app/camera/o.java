// Stand-in for CameraX's Camera2CameraControlImpl.CaptureResultListener (camera-camera2) under its minified name.
package app.camera;

import android.hardware.camera2.TotalCaptureResult;

public interface o {
    // true when the listener is done and can be removed
    boolean a(TotalCaptureResult result);
}
