// Stand-in for a CameraX ListenableFuture under its minified name (R8): the real Guava interface, cancelled by
// a posted task.
package L;

public interface i_2 extends com.google.common.util.concurrent.ListenableFuture<Object> {
}
