// Stand-in for androidx.camera.core.impl.UseCaseConfig (CameraX, not served) under its minified name.
package androidx.camera.core.impl;

public interface h0_2 extends S_2 {
    c_2 E0 = new c_2("camerax.core.useCase.captureConfigUnpacker", Object.class, null);
    c_2 J0 = new c_2("camerax.core.useCase.previewStabilizationMode", Boolean.class, null);

    j0_2 K();
}
