// Stand-in for CameraX's AsyncFunction (camera-core impl.utils.futures) under its minified name: the real Guava
// interface (apply(input) returns the future to wait on).
package L;

public interface a_2 extends com.google.common.util.concurrent.AsyncFunction<Object, Object> {
}
