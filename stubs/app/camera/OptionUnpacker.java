// Stand-in for CameraX's Camera2CaptureOptionUnpacker (camera-camera2) as the metering-repeating use case installs it.
package app.camera;

public class OptionUnpacker extends J_2 {
}
