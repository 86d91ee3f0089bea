// Stand-in for CameraX's SurfaceEdge.SettableSurface (camera-core processing) under its minified name (R8):
// p = the completer of its surface future.
package Q;

public class k_2 {
    public H1.i_2 p;
}
