// Stand-in for androidx.camera.camera2.internal.Camera2CameraFactory (camera-x's CameraFactory)
// under the renamer's name: the ids of the available cameras and the camera object for each.
package cameracore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class GuideBinding {
    public final ArrayList<String> cameraIds = new ArrayList<>();
    private final Map<String, Object> cameras = new LinkedHashMap<>();

    public GuideBinding() {}

    public void addCamera(String id, Object camera) {
        cameraIds.add(id);
        cameras.put(id, camera);
    }

    /** The camera with that id; an unknown id fails as CameraAccessFailure. */
    public Object getCamera(String id) throws CameraAccessFailure {
        Object camera = cameras.get(id);
        if (camera == null) throw new CameraAccessFailure("No camera with id " + id, null);
        return camera;
    }
}
