// Stand-in for a settable future (AndroidX's SettableFuture / ResolvableFuture) under an invented name.
package futures;

import com.google.common.util.concurrent.ListenableFuture;

public final class PendingFuture extends BaseFuture {
    @Override
    public boolean set(Object result) {
        return super.set(result);
    }

    @Override
    public boolean setException(Throwable t) {
        return super.setException(t);
    }

    @Override
    public boolean setFuture(ListenableFuture future) {
        return super.setFuture(future);
    }
}
