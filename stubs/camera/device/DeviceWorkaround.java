// Stand-in for one CameraX device quirk (androidx.camera.core.impl.Quirk) under an invented name.
package camera.device;

public interface DeviceWorkaround extends androidx.camera.core.impl.Q_2 {
}
