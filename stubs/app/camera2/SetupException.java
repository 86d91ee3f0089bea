// Stand-in for a start failure of the mobile_scanner Flutter plugin's camera (CameraX user) under an invented name: SetupException.
package app.camera2;

public class SetupException extends Exception {
}
