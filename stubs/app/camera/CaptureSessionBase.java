// Stand-in for CameraX's SynchronizedCaptureSessionBaseImpl (camera-camera2) under the name this package uses.
package app.camera;

public class CaptureSessionBase extends SyncCaptureSession {
}
