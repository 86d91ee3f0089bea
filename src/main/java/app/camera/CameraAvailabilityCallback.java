/*
 * Listens for camera manager availability events, keeps only those for its own camera ID, and
 * records whether that camera is free. When the camera becomes available again while the owner is
 * PENDING_OPEN, it asks the owner to retry opening.
 */
package app.camera;

import android.hardware.camera2.CameraManager;

/**
 * Tracks the availability of one camera and retries opening it when it becomes available again.
 */
public final class CameraAvailabilityCallback extends CameraManager.AvailabilityCallback {

    public final String cameraId;
    public final Camera2CameraImpl owner;
    public boolean available = true;

    public CameraAvailabilityCallback(Camera2CameraImpl owner, String cameraId) {
        this.owner = owner;
        this.cameraId = cameraId;
    }

    @Override
    public final void onCameraAvailable(String cameraId) {
        if (!this.cameraId.equals(cameraId)) {
            return;
        }
        this.available = true;
        // Only a pending open is retried; in any other owner state the flag is simply recorded.
        if (owner.state == CameraState.PENDING_OPEN) {
            owner.tryOpen(false);
        }
    }

    @Override
    public final void onCameraUnavailable(String cameraId) {
        if (!this.cameraId.equals(cameraId)) {
            return;
        }
        this.available = false;
    }
}
