// Stand-in for the output map of CameraX's SurfaceProcessorNode (camera-core processing) under an invented
// name: output config to output edge.
package cache;

import java.util.LinkedHashMap;

public class EdgeMap extends LinkedHashMap {
}
