// Stand-in for a start failure of the mobile_scanner Flutter plugin's camera (CameraX user) under an invented name: NoCameraException.
package app.camera2;

public class NoCameraException extends Exception {
}
