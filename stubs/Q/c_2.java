// Stand-in for CameraX's processing output config (camera-core processing) under its minified name (R8):
// f = its rotation in degrees, g = whether it is mirrored.
package Q;

public class c_2 {
    public int f;
    public boolean g;
}
