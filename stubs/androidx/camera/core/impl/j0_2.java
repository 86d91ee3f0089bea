// Stand-in for androidx.camera.core.impl.UseCaseConfigFactory.CaptureType (CameraX, not served) under its minified name.
package androidx.camera.core.impl;

public enum j0_2 {
    IMAGE_CAPTURE,
    PREVIEW,
    IMAGE_ANALYSIS,
    VIDEO_CAPTURE,
    STREAM_SHARING,
    METERING_REPEATING
}
