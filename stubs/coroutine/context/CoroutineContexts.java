// Stand-in for kotlin.coroutines.EmptyCoroutineContext under a renamed name: the real object.
package coroutine.context;

public final class CoroutineContexts {
    public static final kotlin.coroutines.CoroutineContext DEFAULT = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;

    private CoroutineContexts() {
    }
}
