// Stand-in for a device-id utility under an invented name (LIBMAP lists it with CameraX): an id made from this device's build.
package device;

import android.os.Build;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class CameraDevice {
    private CameraDevice() {
    }

    public static String deviceId() {
        String build = Build.MANUFACTURER + "/" + Build.MODEL + "/" + Build.FINGERPRINT;
        return UUID.nameUUIDFromBytes(build.getBytes(StandardCharsets.UTF_8)).toString();
    }
}
