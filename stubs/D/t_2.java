// Stand-in for a CameraX camera2 device quirk (camera-camera2 compat.quirk, the ZSL capture-request flag one) under
// its minified name.
package D;

public class t_2 {
}
