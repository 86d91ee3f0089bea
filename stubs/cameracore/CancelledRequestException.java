// Stand-in for CameraX's SurfaceRequest request-cancelled exception (camera-core) under an invented name.
package cameracore;

public class CancelledRequestException extends RuntimeException {
    public CancelledRequestException(String message) {
        super(message);
    }
}
