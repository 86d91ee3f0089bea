// Stand-in for CameraX's SurfaceOutputImpl (camera-core processing) under its minified name (R8): k = the
// completer of its close future.
package Q;

public class n {
    public H1.i_2 k;
}
