// Stand-in for the holder of the ListenableFuture a coroutine is exposed as (kotlinx-coroutines-guava /
// androidx.concurrent.futures, R8 under an invented name): future is a real ResolvableFuture that the job's
// completion settles (done, cancelled or failed).
package async;

import androidx.concurrent.futures.ResolvableFuture;

public class FutureHolder {
    public final ResolvableFuture<Object> future = ResolvableFuture.create();
}
