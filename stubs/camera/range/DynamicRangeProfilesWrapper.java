// Stand-in for CameraX's DynamicRangeProfiles wrapper (camera-camera2 compat, API 33) under an invented name: keeps the real profiles.
package camera.range;

import android.hardware.camera2.params.DynamicRangeProfiles;

public final class DynamicRangeProfilesWrapper {
    public final DynamicRangeProfiles profiles;

    public DynamicRangeProfilesWrapper(DynamicRangeProfiles profiles) {
        this.profiles = profiles;
    }
}
