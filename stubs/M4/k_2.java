// Stand-in for a CameraX camera2 holder under its minified name (R8): b is the camera (A.D_2) whose opened
// session a posted task re-opens.
package M4;

public class k_2 {
    public Object b;

    public k_2(Object camera) {
        this.b = camera;
    }
}
