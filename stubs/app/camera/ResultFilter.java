// Stand-in for CameraX's Camera2CameraControlImpl.CaptureResultListener (camera-camera2) under an invented
// name: accept(result) is true once the listener has what it waited for and can be removed.
package app.camera;

import android.hardware.camera2.TotalCaptureResult;

public interface ResultFilter {
    boolean accept(TotalCaptureResult result);
}
