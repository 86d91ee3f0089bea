// Stand-in for androidx.work.impl.utils.futures.SettableFuture under an invented name.
package futures;

public final class Future2 extends BaseFuture {
    @Override
    public boolean set(Object result) {
        return super.set(result);
    }

    @Override
    public boolean setException(Throwable t) {
        return super.setException(t);
    }

    @Override
    public boolean setFuture(com.google.common.util.concurrent.ListenableFuture future) {
        return super.setFuture(future);
    }
}
