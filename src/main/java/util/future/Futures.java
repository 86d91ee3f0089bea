package util.future;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Future chaining helpers: transformAsync runs a function on an input's value once the input is
 * done, and allAsList gathers the values of several futures in order.
 */
public final class Futures {
    private Futures() {
    }

    /**
     * The returned future follows the future that function returns. A failed or cancelled input
     * fails or cancels it without running function.
     */
    public static DelegatingFuture transformAsync(DelegatingFuture input, AsyncFunction function, Executor executor) {
        ChainedFuture chained = new ChainedFuture(function, input);
        input.addListener(chained, executor);
        return chained;
    }

    /**
     * Succeeds with the list of values once every future has, and fails as soon as one fails.
     */
    @SuppressWarnings("unchecked")
    public static ImmediateFuture allAsList(List futures) {
        return new ImmediateFuture(com.google.common.util.concurrent.Futures.allAsList(
                (List<com.google.common.util.concurrent.ListenableFuture<Object>>) futures)) {
        };
    }
}
