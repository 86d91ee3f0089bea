// Stand-in for com.google.common.util.concurrent.ListenableFuture under an invented name (CameraX's async results).
package app.async;

import com.google.common.util.concurrent.ListenableFuture;

public interface FutureResult extends ListenableFuture {
}
