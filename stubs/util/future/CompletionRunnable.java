// R8 merged Runnable (no library counterpart) from CameraX's ChainingListenableFuture: kind 16 is the
// listener on the transformed future, which completes the chain with that future's outcome and drops it.
package util.future;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import la.b_2;

public final class CompletionRunnable implements Runnable {
    public final int kind;
    public final ChainedFuture chain;
    public final b_2 future;
    public final boolean flag;

    public CompletionRunnable(int kind, ChainedFuture chain, b_2 future, boolean flag) {
        this.kind = kind;
        this.chain = chain;
        this.future = future;
        this.flag = flag;
    }

    @Override
    public void run() {
        ChainedFuture chain = this.chain;
        try {
            Object value = FutureUtils.getUninterruptibly(this.future);
            if (chain.listener != null) {
                chain.listener.set(value);
            }
        } catch (CancellationException e) {
            chain.cancel(this.flag);
        } catch (ExecutionException e) {
            if (chain.listener != null) {
                chain.listener.onFailure(e.getCause());
            }
        } finally {
            chain.transformedFuture = null;
        }
    }
}
