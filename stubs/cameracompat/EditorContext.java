// Stand-in for CameraX's CameraManagerCompat (camera-camera2 compat) under an invented name: reads the real CameraManager.
package cameracompat;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

import camera.compat.CharacteristicsSource;

public class EditorContext {
    public final CameraManager manager;

    public EditorContext(CameraManager manager) {
        this.manager = manager;
    }

    public CharacteristicsSource getCharacteristics(String cameraId) throws CameraLookupException {
        try {
            return new CharacteristicsSource(manager.getCameraCharacteristics(cameraId));
        } catch (CameraAccessException | IllegalArgumentException e) {
            throw new CameraLookupException("Unable to read the characteristics of camera " + cameraId, e);
        }
    }
}
