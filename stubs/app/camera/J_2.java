// Stand-in for CameraX's Camera2CaptureOptionUnpacker (camera-camera2) under its minified name: copies a use case's
// camera2 capture-request options into a capture config builder.
package app.camera;

import java.util.Map;

public class J_2 {
    public void a(androidx.camera.core.impl.F config, androidx.camera.core.impl.x_2 builder) {
        androidx.camera.core.impl.A_2 options = config.getConfig();
        if (!(options instanceof androidx.camera.core.impl.O_2)) {
            return;
        }
        androidx.camera.core.impl.M_2 requestOptions = androidx.camera.core.impl.M_2.b();
        for (Map.Entry<androidx.camera.core.impl.c_2, Object> entry : ((androidx.camera.core.impl.O_2) options).a.entrySet()) {
            if (entry.getKey().a.startsWith(z.a_2.CAPTURE_REQUEST_PREFIX)) {
                requestOptions.h(entry.getKey(), entry.getValue());
            }
        }
        builder.c(requestOptions);
    }
}
