// Stand-in for a CameraX device quirk that carries one value (camera-camera2 quirks) under an invented name.
package lookup;

public class LookupEntry implements androidx.camera.core.impl.Q_2 {
    public final Object value;

    public LookupEntry(Object value) {
        this.value = value;
    }
}
