// Stand-in for CameraX's surface output (camera-core processing) under a second invented name: the same class as processing's.
package surface;

public class SurfaceSource extends processing.SurfaceSource {
}
