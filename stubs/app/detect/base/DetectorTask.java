// Stand-in for an ML Kit detector task (com.google.mlkit internals, not served): holds the detector it runs.
package app.detect.base;

import app.detect.input.DetectorRequest;

import java.util.List;

public abstract class DetectorTask {
    public Detector detector;

    /** The detector a task runs on a request. */
    public interface Detector {
        List detect(DetectorRequest request);
    }
}
