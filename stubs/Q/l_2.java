// Stand-in for CameraX's SurfaceEdge (camera-core processing) under its minified name (R8): f(rotation,
// targetRotation) updates its transformation; -1 keeps the target rotation.
package Q;

public class l_2 {
    public int rotationDegrees;
    public int targetRotation = -1;

    public void f(int rotationDegrees, int targetRotation) {
        this.rotationDegrees = rotationDegrees;
        if (targetRotation != -1) {
            this.targetRotation = targetRotation;
        }
    }
}
