// Stand-in for com.google.common.util.concurrent.ListenableFuture under a second invented name.
package app.async;

import com.google.common.util.concurrent.ListenableFuture;

public interface ObservableFuture extends ListenableFuture {
}
