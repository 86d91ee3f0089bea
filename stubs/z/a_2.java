// Stand-in for CameraX's Camera2ImplConfig (camera-camera2) under its minified name: a config of camera2 options, and
// the option key for a capture-request key.
package z;

import android.hardware.camera2.CaptureRequest;

import java.util.LinkedHashMap;

public class a_2 extends androidx.camera.core.impl.O_2 {
    public static final String CAPTURE_REQUEST_PREFIX = "camera2.captureRequest.option.";

    public final int kind;

    public a_2(androidx.camera.core.impl.A_2 config, int kind) {
        super(config instanceof androidx.camera.core.impl.O_2
                ? new LinkedHashMap(((androidx.camera.core.impl.O_2) config).a) : new LinkedHashMap());
        this.kind = kind;
    }

    public static androidx.camera.core.impl.c_2 q0(CaptureRequest.Key key) {
        return new androidx.camera.core.impl.c_2(CAPTURE_REQUEST_PREFIX + key.getName(), Object.class, key);
    }
}
