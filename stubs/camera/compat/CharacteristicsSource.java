// Stand-in for CameraX's CameraCharacteristicsCompat (camera-camera2 compat) under an invented name: reads the real characteristics.
package camera.compat;

import android.hardware.camera2.CameraCharacteristics;

public class CharacteristicsSource {
    public final CameraCharacteristics characteristics;

    public CharacteristicsSource(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    public Object get(CameraCharacteristics.Key key) {
        return characteristics.get(key);
    }
}
