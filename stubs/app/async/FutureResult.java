// Stand-in for com.google.common.util.concurrent.ListenableFuture under an invented name (CameraX's async results):
// the same interface as its minified name la.b_2.
package app.async;

public interface FutureResult extends la.b_2 {
}
