// Stand-in for an ML Kit detector task with a model resource (com.google.mlkit internals, not served).
package app.detect.task;

import app.detect.base.DetectorTask;

public abstract class ResourceDetector extends DetectorTask {
}
