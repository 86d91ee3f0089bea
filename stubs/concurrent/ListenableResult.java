// Stand-in for com.google.common.util.concurrent.ListenableFuture<ListenableWorker.Result> (Guava / WorkManager)
// under an invented name: the result future of startWork.
package concurrent;

public interface ListenableResult extends com.google.common.util.concurrent.ListenableFuture<Object> {
}
