// Stand-in for Camera2's WaitForRepeatingRequestStart (camera-camera2 internal) under its minified name (R8):
// e = the completer that fires once the repeating request has started.
package E;

public class g_2 {
    public H1.i_2 e;
}
