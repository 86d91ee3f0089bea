// Stand-in for a CameraX session capture-callback listener (camera-camera2) under the name this package uses.
package app.camera;

public class SessionEvent {
}
