// Stand-in for the mobile_scanner Flutter plugin's surface-result consumer (a CameraX SurfaceRequest callback): ignores the result.
package app.camera2;

public final class SurfaceProducer implements androidx.core.util.Consumer {
    @Override
    public void accept(Object result) {
    }
}
