/*
 * After the superclass fills the builder, reads the capture mode from the config and, when a
 * lookup for D.t_2 returns non-null, sets CONTROL_ENABLE_ZSL from it; the option bundle is
 * attached to the builder either way.
 */
package app.camera;

import android.hardware.camera2.CaptureRequest;

public final class ImageCaptureDefaults extends J_2 {
    /**
     * The class adds no fields, so one shared object serves every caller.
     */
    public static final ImageCaptureDefaults INSTANCE = new ImageCaptureDefaults();

    @Override // app.camera.J_2
    public final void a(androidx.camera.core.impl.F config, androidx.camera.core.impl.x_2 builder) {
        super.a(config, builder);
        // This check runs after super.a, so the superclass has already received the null config
        // before it is rejected.
        if (config == null) {
            throw new IllegalArgumentException("config is not ImageCaptureConfig");
        }
        androidx.camera.core.impl.M_2 options = androidx.camera.core.impl.M_2.b();
        androidx.camera.core.impl.c_2 captureModeOption = androidx.camera.core.impl.F.b;
        if (config.c(captureModeOption)) {
            int captureMode = (Integer) config.l(captureModeOption);
            D.t_2 quirk = (D.t_2) D.j_2.a.k0(D.t_2.class);
            if (quirk != null) {
                // Mode 0 turns CONTROL_ENABLE_ZSL on, mode 1 turns it off, any other mode sets
                // nothing.
                if (captureMode != 0) {
                    if (captureMode == 1) {
                        options.h(z.a_2.q0(CaptureRequest.CONTROL_ENABLE_ZSL), Boolean.FALSE);
                    }
                } else {
                    options.h(z.a_2.q0(CaptureRequest.CONTROL_ENABLE_ZSL), Boolean.TRUE);
                }
            }
        }
        // Attached even when empty, for example when the config has no capture mode.
        builder.c(new z.a_2(androidx.camera.core.impl.O_2.a(options), 5));
    }
}
