// Stand-in for CameraX's Camera2CameraControlImpl.CameraControlSessionCallback (camera-camera2) under an
// invented name: filters = the capture result listeners still waiting.
package app.camera;

import java.util.HashSet;

public class SystemViewUiStateTopAppBar {
    public final HashSet filters = new HashSet();
}
