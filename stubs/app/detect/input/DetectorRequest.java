// Stand-in for the input of an ML Kit detector task (com.google.mlkit internals, not served): carries nothing of
// its own here.
package app.detect.input;

public class DetectorRequest {
}
