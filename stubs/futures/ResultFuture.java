// Stand-in for a settable result future (AndroidX SettableFuture, as WorkManager's operation result) under an invented name.
package futures;

public class ResultFuture extends BaseFuture {
    public boolean complete(Object result) {
        return set(result);
    }

    public boolean fail(Throwable t) {
        return setException(t);
    }
}
