// Stand-in for CameraX's camera availability callback (Camera2CameraImpl's) under its minified name: holds its camera.
package A;

public class x_2 {
    public final D_2 c;

    public x_2(D_2 camera) {
        this.c = camera;
    }
}
