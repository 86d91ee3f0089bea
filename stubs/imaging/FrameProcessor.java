// Stand-in for a frame analyser of the camera pipeline (CameraX ImageAnalysis analyser / mobile_scanner) under
// an invented name: stop ends the analysis.
package imaging;

public class FrameProcessor {
    public volatile boolean running = true;

    public void stop() {
        running = false;
    }
}
